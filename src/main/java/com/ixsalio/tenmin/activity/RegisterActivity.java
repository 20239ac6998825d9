/*
 * Registers a phone number with a password and an SMS verification code, and asks the presenter to
 * send that code. Text watchers on the three input fields keep three flags that decide whether the
 * submit button is enabled; the phone field also reformats itself into space-separated groups.
 * Clicks go through widgetClick: the get-code view validates the number and calls the presenter,
 * and the submit button validates every field before calling register. A successful code result is
 * posted to mHandler, which starts a countdown on the get-code view.
 */
package com.ixsalio.tenmin.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.util.CountDownUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.MineRegisterBinding;
import com.ixsalio.tenmin.mvp.RegisterContract;
import com.ixsalio.tenmin.mvp.presenter.RegisterPresenter;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View,View.OnClickListener{

    /**
     * Each flag is true while its field holds at least one character: isUserNameInput for the
     * phone field, isCodeInput for edUserPassword (the field getCode reads) and isPasswordInput
     * for edUserPhonePassword (the field getPassword reads). The submit button is enabled only
     * when a watcher sees all three true, and any field becoming empty disables it.
     */
    private boolean isUserNameInput, isPasswordInput, isCodeInput;

    /**
     * Matches exactly 11 digits: a three-digit prefix from the listed ranges followed by 8 more
     * digits, so "13812345678" matches. It is applied to the number after getPhoneNumber has
     * removed the formatting spaces.
     */
    private String regExp = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[0-9])\\d{8}$";

    /**
     * Accepts 6 to 20 letters and digits, and the two lookaheads reject input made only of digits
     * or only of letters: "abc123" passes, while "123456" and "abcdef" fail.
     */
    private String passwordRegExp = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    /**
     * Replaced by a new instance each time the handler receives message 1.
     */
    private CountDownUtil countDownUtil;

    @Override
    protected void initView() {
        super.initView();
        ((MineRegisterBinding) binding).login.edUserPhoneNumber.setMaxEms(13);
        ((MineRegisterBinding) binding).login.edUserPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        ((MineRegisterBinding) binding).login.edUserPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With empty text the delete button is hidden and there is nothing to format, so
                // the method returns early.
                if (s == null || s.length() == 0) {
                    ((MineRegisterBinding) binding).login.btnDelete.setVisibility(View.GONE);
                    return;
                }
                if (s != null && s.length() > 0) {
                    ((MineRegisterBinding) binding).login.btnDelete.setVisibility(View.VISIBLE);
                } else {
                    ((MineRegisterBinding) binding).login.btnDelete.setVisibility(View.GONE);
                }
                // Format the number as "xxx xxxx xxxx" and keep the cursor in place
                StringBuilder sb = new StringBuilder();
                // Spaces are kept only at indexes 3 and 8, and any others are dropped. Whenever
                // the builder reaches length 4 or 9 and its last char is not a space, a space is
                // inserted before that char. For example, typing a fourth digit into "138" gives
                // "1381", which becomes "138 1" at i = 3.
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (i == 3 || i == 8 || c != ' ') {
                        sb.append(c);
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c2 = sb.charAt(sb.length() - 1);
                            if (c2 != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // Setting the text re-enters this watcher. On that second pass the text is already
                // formatted, so the strings are equal and the recursion stops.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor is placed after the edited char and moves one more place if a
                    // space now sits at the edit point: right when inserting, left when deleting.
                    // For example, typing the fourth digit gives start 3 and before 0, and
                    // sb.charAt(3) is a space, so index becomes 4 + 1 = 5, just after "138 1".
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

                    ((MineRegisterBinding) binding).login.edUserPhoneNumber.setText(sb.toString());
                    ((MineRegisterBinding) binding).login.edUserPhoneNumber.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A twelfth digit makes the formatted text longer than 13 characters, so the last
                // is dropped; the delete re-enters this watcher until at most 11 digits remain.
                if (s.length() > 13) {
                    ((MineRegisterBinding) binding).login.edUserPhoneNumber.getText().delete(s.length() - 1, s.length());
                }
                // Every watcher follows the same pattern: it sets its own flag and enables the
                // button only if the other two flags are already true.
                if (s.length() > 0) {
                    isUserNameInput = true;
                    if (isCodeInput && isPasswordInput) {
                        ((MineRegisterBinding) binding).login.btnLogin.setEnabled(true);
                        ((MineRegisterBinding) binding).login.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isUserNameInput = false;
                    ((MineRegisterBinding) binding).login.btnLogin.setEnabled(false);
                    ((MineRegisterBinding) binding).login.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((MineRegisterBinding) binding).login.edUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This field is the verification code (read by getCode), so it drives isCodeInput.
                if (s.length() > 0) {
                    isCodeInput = true;
                    if (isPasswordInput && isUserNameInput) {
                        ((MineRegisterBinding) binding).login.btnLogin.setEnabled(true);
                        ((MineRegisterBinding) binding).login.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isCodeInput = false;
                    ((MineRegisterBinding) binding).login.btnLogin.setEnabled(false);
                    ((MineRegisterBinding) binding).login.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((MineRegisterBinding) binding).login.edUserPhonePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This field is the password (read by getPassword), so it drives isPasswordInput.
                if (s.length() > 0) {
                    isPasswordInput = true;
                    if (isUserNameInput && isCodeInput) {
                        ((MineRegisterBinding) binding).login.btnLogin.setEnabled(true);
                        ((MineRegisterBinding) binding).login.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isPasswordInput = false;
                    ((MineRegisterBinding) binding).login.btnLogin.setEnabled(false);
                    ((MineRegisterBinding) binding).login.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((MineRegisterBinding) binding).login.checkCanShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Changing the transformation method resets the cursor, so in both branches it is
                // moved back to the end of the text.
                if (b) {
                    ((MineRegisterBinding) binding).login.edUserPhonePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((MineRegisterBinding) binding).login.edUserPhonePassword.setSelection(((MineRegisterBinding) binding).login.edUserPhonePassword.getText().length());
                } else {
                    ((MineRegisterBinding) binding).login.edUserPhonePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((MineRegisterBinding) binding).login.edUserPhonePassword.setSelection(((MineRegisterBinding) binding).login.edUserPhonePassword.getText().length());
                }
            }
        });
        ((MineRegisterBinding) binding).ivBack.setOnClickListener(this);
        ((MineRegisterBinding) binding).login.btnDelete.setOnClickListener(this);
        ((MineRegisterBinding) binding).login.tvGetVerification.setOnClickListener(this);
        ((MineRegisterBinding) binding).login.btnLogin.setOnClickListener(this);
        ((MineRegisterBinding) binding).login.agreement.setOnClickListener(this);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The other methods cast the inherited binding back to MineRegisterBinding to reach these
        // views.
        return MineRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void widgetClick(View view) {
        // Dispatches on the id of each view registered in initView. An id with no case, such as
        // the agreement view, does nothing here.
        switch (view.getId()) {
            case R.id.btn_delete:
                ((MineRegisterBinding) binding).login.edUserPhoneNumber.setText("");
                ((MineRegisterBinding) binding).login.btnDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                goToLogin();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_get_verification:
                // The empty check and the format check both run on the space-stripped number, and
                // each failure shows a toast and returns before the presenter is called.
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
            default:
                break;
        }
    }

    private String getPhoneNumber() {
        // Removes the spaces added by the phone-field formatter, so "138 1234 5678" becomes
        // "13812345678" before any regex check or presenter call.
        if (((MineRegisterBinding) binding).login.edUserPhoneNumber != null) {
            String phoneNUmber = ((MineRegisterBinding) binding).login.edUserPhoneNumber.getText().toString().trim();
            StringBuilder sb = new StringBuilder(phoneNUmber);
            for (int i = 0; i < sb.length(); i++) {
                char c = sb.charAt(i);
                if (c == ' ') {
                    sb.deleteCharAt(i);
                }
            }
            return sb.toString();
        }
        return "";
    }

    private void goToLogin() {
        // Checks run in the order phone empty, phone format, password empty, code empty, password
        // format. The first failure shows one toast and returns, so register is called only when
        // all five checks pass.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            ToastUtil.show(getApplicationContext(), "请先输入手机号");
            return;
        }
        if (!Pattern.matches(regExp, getPhoneNumber())) {
            ToastUtil.show(getApplicationContext(), "手机号码错误");
            return;
        }
        if (TextUtils.isEmpty(getPassword())) {
            ToastUtil.show(getApplicationContext(), "请先输入密码");
            return;
        }
        if (TextUtils.isEmpty(getCode())) {
            ToastUtil.show(getApplicationContext(), "请先输入验证码");
            return;
        }
        if (!Pattern.matches(passwordRegExp, getPassword())) {
            ToastUtil.show(getApplicationContext(), "请输入6-20位数字字母组合密码");
            return;
        }
        mPresenter.register(getPhoneNumber(), getPassword(), getCode());
    }

    /**
     * The verification code is read from edUserPassword and trimmed.
     */
    private String getCode() {
        if (((MineRegisterBinding) binding).login.edUserPassword != null) {
            return ((MineRegisterBinding) binding).login.edUserPassword.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Trimming means leading or trailing spaces do not count toward the 6 to 20 length that
     * passwordRegExp checks.
     */
    private String getPassword() {
        if (((MineRegisterBinding) binding).login.edUserPhonePassword != null) {
            return ((MineRegisterBinding) binding).login.edUserPhonePassword.getText().toString().trim();
        }
        return "";
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    public void getVerificationsResult(LoginBean bean) {
        // Only code 200 starts the countdown, posted to mHandler as message 1. Any other code
        // shows a toast asking the user to retry.
        if (bean.getCode() == 200) {
            Message message = mHandler.obtainMessage(1);
            mHandler.sendMessage(message);
        } else {
            ToastUtil.show(getApplicationContext(), "验证码发送失败，请重试");
        }
    }

    // 1: start the verification code countdown, 2: show the login failure hint
    private Handler mHandler = new Handler(new Handler.Callback() {
        // A Handler built with only a Callback uses the looper of the thread that creates the
        // activity. Returning false lets Handler.handleMessage run after this callback as well.
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // The arguments are a 60000 ms total and a 1000 ms step, which make 60
                    // one-second steps, bound to the get-code view.
                    countDownUtil = new CountDownUtil(60000L, 1000L, ((MineRegisterBinding) binding).login.tvGetVerification);
                    countDownUtil.start();
                    break;
                case 2:
                    ToastUtil.show(getApplicationContext(),"登录失败,请检查用户名和密码是否正确");
                    break;
            }
            return false;
        }
    });
}
