/*
 * Runs a phone-number and verification-code screen. The phone field is reformatted as "xxx xxxx
 * xxxx" while typing. The login button is enabled only while both fields are non-empty, which the
 * two watchers track through shared flags. Before a code is requested or the login is submitted,
 * the space-stripped number must match regExp. A successful code request starts a 60-second
 * countdown through mHandler. When the presenter calls onGetResult, stored preferences are cleared
 * except for a few kept keys, a LogoutEvent is posted, and LoginActivity is opened.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.CountDownUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.ActivityBindPhoneBinding;
import com.ixsalio.tenmin.mvp.BindPhotoContract;
import com.ixsalio.tenmin.mvp.presenter.BindPhotoPresenter;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class   BindPhotoActivity extends BaseMvpActivity<BindPhotoPresenter> implements BindPhotoContract.View, View.OnClickListener {

    /**
     * The phone watcher sets isUserNameInput and the code watcher sets isCodeInput; each watcher
     * enables the button only when the other's flag is also true.
     */
    private boolean isUserNameInput;
    private boolean isCodeInput;
    /**
     * Accepts exactly 11 digits: a whitelisted three-digit prefix followed by eight digits. For
     * example, "13812345678" matches as 138 plus 12345678.
     */
    private String regExp = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[0-9])\\d{8}$";

    private CountDownUtil countDownUtil;

    /**
     * Message 1 starts a 60000 ms countdown on tvGetVerification that ticks every 1000 ms, and
     * message 2 shows a login-failure toast. Returning false also lets the Handler's own
     * handleMessage run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countDownUtil = new CountDownUtil(60 * 1000L, 1000L, ((ActivityBindPhoneBinding) binding).tvGetVerification);
                    countDownUtil.start();
                    break;
                case 2:
                    ToastUtil.show(getApplicationContext(), "登录失败,请检查用户名和密码是否正确");
                    break;
            }
            return false;
        }
    });


    @Override
    protected void initView() {
        super.initView();

        ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.setMaxEms(13);
        ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field hides the delete button and skips formatting entirely.
                if (s == null || s.length() == 0) {
                    ((ActivityBindPhoneBinding) binding).btnDelete.setVisibility(View.GONE);
                    return;
                }

                if (s != null && s.length() > 0) {
                    ((ActivityBindPhoneBinding) binding).btnDelete.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityBindPhoneBinding) binding).btnDelete.setVisibility(View.GONE);
                }

                // Format as "xxx xxxx xxxx": keep spaces only at positions 3 and 8
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text, dropping spaces except at indexes 3 and 8 and inserting one
                // wherever the builder reaches length 4 or 9. For example, typing the fourth digit
                // into "138" gives "1381", which becomes "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    }
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
                // Text is rewritten only when formatting changed it. setText fires this watcher
                // again, and the second pass finds the text equal, which stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes one past the edit, shifted across an inserted space. Typing
                    // "1" at start 3 gives index 4, and since "138 1" has a space at 3 with before
                    // 0, the index becomes 5. Deleting that space instead gives 3, placing the
                    // cursor before the restored space.
                    int index = Math.min(start + 1, sb.length());
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.setText(sb.toString());
                    ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A formatted number is at most 13 characters, 11 digits plus two spaces. The last
                // character past that is removed, which fires the watchers again until 13 remain.
                if (s.length() > 13) {
                    ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.getText().delete(s.length() - 1, s.length());
                }
                // Any non-empty phone text counts as entered here; the regex is checked only when
                // a button is tapped.
                if (s.length() > 0) {
                    isUserNameInput = true;
                    if (isCodeInput) {
                        ((ActivityBindPhoneBinding) binding).btnLogin.setEnabled(true);
                        ((ActivityBindPhoneBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isUserNameInput = false;
                    ((ActivityBindPhoneBinding) binding).btnLogin.setEnabled(false);
                    ((ActivityBindPhoneBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((ActivityBindPhoneBinding) binding).edUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher: the button is enabled only if the phone flag is
                // already set, and disabled whenever this field empties.
                if (s.length() > 0) {
                    isCodeInput = true;
                    if (isUserNameInput) {
                        ((ActivityBindPhoneBinding) binding).btnLogin.setEnabled(true);
                        ((ActivityBindPhoneBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isCodeInput = false;
                    ((ActivityBindPhoneBinding) binding).btnLogin.setEnabled(false);
                    ((ActivityBindPhoneBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((ActivityBindPhoneBinding) binding).ivBack.setOnClickListener(this);
        ((ActivityBindPhoneBinding) binding).btnDelete.setOnClickListener(this);
        ((ActivityBindPhoneBinding) binding).tvGetVerification.setOnClickListener(this);
        ((ActivityBindPhoneBinding) binding).btnLogin.setOnClickListener(this);
        ((ActivityBindPhoneBinding) binding).agreement.setOnClickListener(this);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clearing the text also runs the watcher's empty branch, which hides the button
            // again.
            case R.id.btn_delete:
                ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.setText("");
                ((ActivityBindPhoneBinding) binding).btnDelete.setVisibility(View.GONE);
                break;
            // The code is requested only for a non-empty number that matches regExp.
            case R.id.tv_get_verification:
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    ToastUtil.show(getApplicationContext(), "请填写手机号码");
                    return;
                }
                if (!Pattern.matches(regExp, getPhoneNumber())) {
                    ToastUtil.show(getApplicationContext(), "手机号码错误");
                    return;
                }
                mPresenter.getVerification(getPhoneNumber());
                break;
            case R.id.btn_login:
                goToLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Strips the display spaces so the regex and presenter see bare digits. For example, "138 1234
     * 5678" becomes "13812345678": removing index 3 moves the second space to index 7, where it is
     * removed next. Returns "" when the field reference is null.
     */
    private String getPhoneNumber() {
        String phone = null;
        if (((ActivityBindPhoneBinding) binding).edUserPhoneNumber != null) {
            phone = ((ActivityBindPhoneBinding) binding).edUserPhoneNumber.getText().toString().trim();
            StringBuilder sb = new StringBuilder(phone);
            for (int i = 0; i < sb.length(); i++) {
                if (sb.charAt(i) == ' ') {
                    sb.deleteCharAt(i);
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Checks run in order: phone present, phone matches regExp, code present. The code is only
     * checked for being non-empty.
     */
    private void goToLogin() {
        if (TextUtils.isEmpty(getPhoneNumber())) {
            ToastUtil.show(getApplicationContext(), "请先输入手机号");
            return;
        }
        if (!Pattern.matches(regExp, getPhoneNumber())) {
            ToastUtil.show(getApplicationContext(), "手机号码错误");
            return;
        }
        if (TextUtils.isEmpty(getCode())) {
            ToastUtil.show(getApplicationContext(), "请先输入验证码");
            return;
        }
        mPresenter.goToLogin(getPhoneNumber(), getCode());
    }

    /**
     * The code is trimmed; an absent field yields "".
     */
    private String getCode() {
        if (((ActivityBindPhoneBinding) binding).edUserPassword != null) {
            return ((ActivityBindPhoneBinding) binding).edUserPassword.getText().toString().trim();
        }
        return "";
    }

    @Override
    protected BindPhotoPresenter createPresenter() {
        // The activity is passed in both constructor positions.
        return new BindPhotoPresenter(this, this);
    }

    @Override
    public void getVerificationsResult(LoginBean result) {
        // Only code 200 starts the countdown. Sending it through mHandler runs it on the thread
        // that owns the handler's looper, not the thread delivering this result.
        if (result.getCode() == 200) {
            Message message = mHandler.obtainMessage(1);
            mHandler.sendMessage(message);
        }else {
            ToastUtil.show(getApplicationContext(), "验证码发送失败，请重试");
        }
    }

    @Override
    public void onGetResult() {

        //这里退出来的时候要做数据的备份
        String rememberPhone = SPCacheUtil.getString(Constant.REMEMBER_PHONE,null);
        String rememberPassword = SPCacheUtil.getString(Constant.REMEMBER_PASSWORD,null);
        Boolean agreeHide = SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE,false);
        SPCacheUtil.clearSpCache();
        // The remembered phone and password are restored only as a pair. AGREE_HIDE is always
        // written back, as false if it was never set.
        if (rememberPhone != null && rememberPassword != null) {
            SPCacheUtil.putString(Constant.REMEMBER_PHONE,rememberPhone);
            SPCacheUtil.putString(Constant.REMEMBER_PASSWORD,rememberPassword);
        }
        SPCacheUtil.putBoolean(Constant.SharedPrefKey.AGREE_HIDE,agreeHide);
        EventBus.getDefault().post(new LogoutEvent());
        // The activity finishes before LoginActivity starts, so pressing Back from login does not
        // return here.
        if (mContext instanceof BindPhotoActivity) {
            ((BindPhotoActivity) mContext).finish();
        }
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));

    }

    /**
     * Cancelling stops the countdown from updating a view that belongs to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
    }
}
