// Stand-in for the WeChat SDK's API factory (WeChat pay is a billing service, so nothing here
// pays). sendReq of a PayReq starts <app package>.wxapi.WXPayEntryActivity with an Intent that
// handleIntent turns into onResp(type 5), errCode -2 (user cancelled): the order stays unpaid.
// testPaySucceeds: ONLY TEST CODE MAY SET IT. No main code, start command or setting sets it;
// when true the answer is errCode 0.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    /** Only test code may set this. */
    public static boolean testPaySucceeds = false;

    static final String EXTRA_TYPE = "stub_wx_resp_type";
    static final String EXTRA_ERR_CODE = "stub_wx_resp_err_code";
    static final int TYPE_PAY = 5;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StubApi(context);
    }

    private static class StubApi implements IWXAPI {
        private final Context context;

        StubApi(Context context) {
            this.context = context;
        }

        @Override
        public void registerApp(String appId) {
        }

        @Override
        public void sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_TYPE, TYPE_PAY);
            intent.putExtra(EXTRA_ERR_CODE, testPaySucceeds ? 0 : -2);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return;
            }
            BaseResp resp = new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0));
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
            handler.onResp(resp);
        }
    }
}
