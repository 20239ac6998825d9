/*
 * Receives WeChat SDK callbacks for a payment and turns the pay result into app behaviour. The SDK
 * parses the launching intent through handleIntent and calls back into onResp. A successful pay is
 * broadcast as a WxpayEvent on the default EventBus, while a failure or cancel shows a toast, and
 * each of those cases closes the activity.
 */
package com.ixsalio.tenmin.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.event.WxpayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity  implements IWXAPIEventHandler
{
	private IWXAPI api;

	//app id
	private final String WX_APPID ="wx_appid";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (TextUtils.isEmpty("YOUR_WX_APP_ID")){
			ToastUtil.show(this,"微信支付暂未开通");
			return;
		}
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent in step with the newest result, which is
		// then parsed again by the SDK.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

		// 5: pay command
		if (resp.getType() == 5) {
            
            
            // Only codes 0, -1 and -2 finish the activity. Any other code leaves it open without a
            // message.
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new WxpayEvent());
                finish();
                
            } else if (resp.errCode == -1) {
                ToastUtil.show( this,"签名错误或未注册APPID");
                finish();
            }else if (resp.errCode == -2) {
                ToastUtil.show( this,"取消支付");
                finish();
            }


		}
	}
}
