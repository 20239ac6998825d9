/*
 * Runs the login screen that signs in with a phone number and a verification code. A watcher on
 * the phone field regroups the input as 3-4-4 digits. That watcher and one on the code field keep
 * two flags that decide whether the login button is enabled. A code request validates the number
 * with its spaces removed and asks the presenter; a successful reply posts a message to the
 * handler, which starts a 60-second countdown on the request button. Logging in sends the number
 * and code to the presenter, and onGetUserInfo posts a LoginEvent and closes the hosting
 * LoginActivity.
 */
package com.ixsalio.tenmin.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.util.CountDownUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.activity.ForgetCodeActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.databinding.LoginFragmentBinding;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.mvp.LoginPhoneContract;
import com.ixsalio.tenmin.mvp.presenter.LoginPhoneFragmentPresenter;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginPhoneFragment extends BaseMvpFragment<LoginPhoneFragmentPresenter> implements  View.OnClickListener, LoginPhoneContract.View {

    private View view;
    private CountDownUtil countDownUtil;
    /**
     * The regex is matched against the number with its spaces removed: eleven digits, a
     * three-digit prefix from the listed ranges and then eight digits. The formatted 13-character
     * text would not match.
     */
    private String regExp = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[0-9])\\d{8}$";
    /**
     * Each flag records whether its field currently holds text. Each watcher reads the other's
     * flag, and both must be true before the login button is enabled.
     */
    private boolean isUserNameInput, isPasswordInput;


    /**
     * This handler is bound to the looper of the thread that constructs the fragment, so the
     * countdown starts there. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 follows a successful code request. It builds a countdown of 60000
                    // ms with 1000 ms ticks on the request text view and keeps it in a field so
                    // onDestroy can cancel it.
                    countDownUtil = new CountDownUtil(60000, 1000, ((LoginFragmentBinding) viewBinding).tvGetVerification);
                    countDownUtil.start();
                    break;
                case 2:
                    ToastUtil.show(getContext(), "登录失败,请检查用户名和密码是否正确");
                    break;

            }
            return false;
        }
    });

    public static LoginPhoneFragment newInstance() {
        return new LoginPhoneFragment();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

        ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.setMaxEms(13);
        ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);  //设置输入的类型
        ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input hides the clear button and skips formatting.
                if (s == null || s.length() == 0) {
                    ((LoginFragmentBinding) viewBinding).btnDelete.setVisibility(View.GONE);
                    return;
                }
                if (s != null && s.length() > 0) {
                    ((LoginFragmentBinding) viewBinding).btnDelete.setVisibility(View.VISIBLE);
                } else {
                    ((LoginFragmentBinding) viewBinding).btnDelete.setVisibility(View.GONE);
                }
                // 按 3-4-4 的格式在号码中插入空格（如 147 2583 6901）
                StringBuilder builder = new StringBuilder();
                // Spaces are dropped except at indexes 3 and 8, where the formatter puts them.
                // When the rebuilt text reaches 4 or 9 characters without a trailing space, a
                // space goes in before the last character. Example: typing "1472" gives "147",
                // then "1472" of length 4, which becomes "147 2".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        builder.append(s.charAt(i));
                        if (builder.length() == 4 || builder.length() == 9) {
                            if (builder.charAt(builder.length() - 1) != ' ') {
                                builder.insert(builder.length() - 1, ' ');
                            }
                        }
                    }
                }

                // 格式化后的文本与输入不同时重新设置文本，并按插入或删除的空格调整光标位置
                if (!builder.toString().equals(s.toString())) {
                    // The cursor goes just after the edited position, moved past a separator that
                    // was added (before == 0) or back over one that was removed. Example: typing
                    // the 4th digit gives start 3 and before 0, so index is min(4, 5) = 4; the
                    // char at 3 is the new space, so index becomes 5, after the digit. setText
                    // calls this watcher again, but the text is then already formatted, so the
                    // equality check ends the cycle.
                    int index = Math.min(start + 1, builder.length());
                    if (start < builder.length() && builder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // When no separator sits at start, a one-character deletion moves the
                        // cursor back one place.
                        if (before == 1) {
                            index--;
                        }
                    }
                    ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.setText(builder.toString());
                    ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.setSelection(index);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                // A fully formatted number is 13 chars (11 digits plus 2 spaces), so each char past
                // that is cut off.
                if (s.length() > 13) {
                    ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.getText().delete(s.length() - 1, s.length());
                }
                // The phone flag is rechecked on every edit. Login is enabled here only if the
                // code field already has text, and an empty phone field disables it in every case.
                if (s.length() > 0) {
                    isUserNameInput = true;
                    if (isPasswordInput){
                        ((LoginFragmentBinding) viewBinding).btnLogin.setEnabled(true);//设置是否可点击
                        ((LoginFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isUserNameInput = false;
                    ((LoginFragmentBinding) viewBinding).btnLogin.setEnabled(false);//设置是否可点击
                    ((LoginFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button));

                }
            }

        });

        ((LoginFragmentBinding) viewBinding).btnLogin.setOnClickListener(this);

        ((LoginFragmentBinding) viewBinding).btnLogin.setText("登录");

        ((LoginFragmentBinding) viewBinding).edUserPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag follows the field; login is enabled only while the phone field has text too.
                if (s.length() > 0&& isUserNameInput) {
                    isPasswordInput = true;
                    ((LoginFragmentBinding) viewBinding).btnLogin.setEnabled(true);//设置是否可点击
                    ((LoginFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                } else {
                    // The code flag stays true while the code field has text, even with the phone
                    // field empty. The phone watcher can then enable login once a number is typed.
                    isPasswordInput = s.length() > 0;
                    ((LoginFragmentBinding) viewBinding).btnLogin.setEnabled(false);//设置是否可点击
                    ((LoginFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((LoginFragmentBinding) viewBinding).forgetText.setVisibility(View.VISIBLE);


        ((LoginFragmentBinding) viewBinding).btnDelete.setOnClickListener(this);
        ((LoginFragmentBinding) viewBinding).forgetText.setOnClickListener(this);
        ((LoginFragmentBinding) viewBinding).tvGetVerification.setOnClickListener(this);
        ((LoginFragmentBinding) viewBinding).agreement.setOnClickListener(this);
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginFragmentBinding.inflate(inflater,container,false);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Clearing the text also fires the phone watcher, which hides this button for empty
            // input too.
            case R.id.btn_delete:
                ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.setText("");
                ((LoginFragmentBinding) viewBinding).btnDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                goToLogin();
                break;
            case R.id.forget_text:
                // This opens the code-reset screen with the "from" extra set to false.
                Intent forget = new Intent(getContext(), ForgetCodeActivity.class);
                forget.putExtra("from",false);
                startActivity(forget);
                break;
            case R.id.tv_get_verification:

                // Both checks use the number with its spaces removed. Only a number that matches
                // regExp reaches the presenter, and the reply arrives in getVerificationsResult.
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    ToastUtil.show(getContext(), "请填写手机号码");
                    return;
                } else if (!Pattern.matches(regExp, getPhoneNumber())) {
                    ToastUtil.show(getContext(), "手机号码错误");
                    return;
                }
                mPresenter.getVerifications(getPhoneNumber());


                break;
        }
    }


    /**
     * The phone field is read, trimmed and stripped of the spaces the formatter inserted, so "147
     * 2583 6901" becomes "14725836901". The method returns an empty string when the field view is
     * null.
     */
    private String getPhoneNumber() {
        String phoneNumber = "";
        if (((LoginFragmentBinding) viewBinding).edUserPhoneNumber != null) {
            phoneNumber = ((LoginFragmentBinding) viewBinding).edUserPhoneNumber.getText().toString().trim();
            StringBuilder stringBuilder = new StringBuilder(phoneNumber);
            for (int i = 0; i < stringBuilder.length(); i++) {
                if (stringBuilder.charAt(i) == ' ') { // 去掉空字符串
                    stringBuilder.deleteCharAt(i);
                }
            }
            phoneNumber = stringBuilder.toString();
        }
        return phoneNumber;
    }

    /**
     * The edUserPassword field holds the verification code. Both values are read again when passed
     * to the presenter, which reports back through onGetUserInfo.
     */
    private void goToLogin() {
        if (TextUtils.isEmpty(getPhoneNumber())) {
            ToastUtil.show(getContext(), "请先输入手机号");
            return;
        }
        if (TextUtils.isEmpty(getCode())) {
            ToastUtil.show(getContext(), "请先输入验证码");
            return;
        }

        mPresenter.goToLogin(getPhoneNumber(), getCode());

    }

    @Override
    public void getVerificationsResult(LoginBean loginBean) {
        // Only code 200 starts the countdown, and it does so by posting message 1 to mHandler
        // rather than building the timer here.
        if (loginBean.getCode() == 200) {
            Message message = mHandler.obtainMessage(1);
            mHandler.sendMessage(message);

        } else {
            ToastUtil.show(getContext(), "验证码发送失败，请重试");
        }
    }


    @Override
    public void onGetUserInfo(UserInfoBean userInfoBean) {
        // Subscribers such as MeFragment receive this event and reload the signed-in profile
        // before the login screen closes.
        EventBus.getDefault().post(new LoginEvent());

        // The host is finished only when it is a LoginActivity; in any other host the fragment
        // stays on screen.
        if (mContext instanceof LoginActivity){
            ((LoginActivity) mContext).finish();
        }
    }

    private String getCode() {
        if (((LoginFragmentBinding) viewBinding).edUserPassword != null) {
            return ((LoginFragmentBinding) viewBinding).edUserPassword.getText().toString().trim();
        }
        return "";
    }

    @Override
    protected LoginPhoneFragmentPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callbacks above.
        return new LoginPhoneFragmentPresenter(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from updating the request button after the fragment
        // is gone. The field is null if no code request has succeeded.
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
    }
}
