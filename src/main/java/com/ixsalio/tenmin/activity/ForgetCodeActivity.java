/*
 * Screen for resetting or changing a password with a phone number, a new password and an SMS
 * verification code. initView wires the views: the phone field regroups its digits with spaces as
 * they are typed, and three text watchers each set one input flag and enable the submit button
 * only when all three fields hold text. Clicks go through widgetClick: the verification link asks
 * the presenter for a code, and the submit button passes the stripped phone, password and code to
 * mPresenter.goToLogin. When a code request succeeds, getVerificationsResult posts a message to
 * mHandler, which starts a 60-second countdown on the link; the countdown is kept in a field so
 * onDestroy can cancel it.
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
import com.ixsalio.tenmin.databinding.FragmentFindPasswordBinding;
import com.ixsalio.tenmin.mvp.ForgetCodeContract;
import com.ixsalio.tenmin.mvp.presenter.ForgetCodePresenter;

public class ForgetCodeActivity extends BaseMvpActivity<ForgetCodePresenter> implements ForgetCodeContract.View {

    /**
     * Created anew for each successful code request and null until the first one.
     */
    private CountDownUtil countDownUtil;

    private FragmentFindPasswordBinding binding;

    /**
     * One flag per input field, each set only by that field's watcher; the submit button is
     * enabled only while all three are true.
     */
    private boolean isUserNameInput;
    private boolean isPasswordInput;
    private boolean isCodeInput;
    @Override
    protected ViewBinding getViewBinding() {
        return binding = FragmentFindPasswordBinding.inflate(getLayoutInflater());
    }

    /**
     * Built without an explicit looper, so it uses the constructing thread's looper, which for an
     * activity is the main thread; the countdown is therefore created and started on the UI
     * thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 60000 ms in total with a tick every 1000 ms, so 60 ticks shown on the
                    // get-verification text view.
                    countDownUtil = new CountDownUtil(60000, 1000, binding.tvGetVerification);
                    countDownUtil.start();
                    break;
                case 2:
                    ToastUtil.show(getApplicationContext(), "登录失败,请检查用户名和密码是否正确");
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    @Override
    protected ForgetCodePresenter createPresenter() {
        return new ForgetCodePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The "from" extra picks the title: true shows the modify-password title, and false or
        // absent shows the recover-password title.
        boolean isModifyPassword = getIntent().getBooleanExtra("from",false);
        if (isModifyPassword){
            binding.title.setText("修改密码");
        }else {
            binding.title.setText("找回密码");
        }
        binding.ivBack.setOnClickListener(this);
        //设置输入类型，手机号只能输入数字,最大输入位数
        binding.edUserPhoneNumber.setMaxEms(13);
        binding.edUserPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.edUserPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() != 0) {
                    if (s != null && s.length() > 0) {
                        binding.btnDelete.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDelete.setVisibility(View.GONE);
                    }

                    // Reformat as "xxx xxxx xxxx": spaces are only kept at positions 3 and 8
                    StringBuilder stringBuilder = new StringBuilder();
                    // Walks the text and drops spaces except at indexes 3 and 8. Whenever the
                    // rebuilt text reaches length 4 or 9 ending in a non-space, a space is
                    // inserted before that last character. Example: typing the fourth digit of
                    // "1381" yields "138 1".
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8) {
                            if (s.charAt(i) == ' ') {
                                continue;
                            } else {
                                stringBuilder.append(s.charAt(i));
                                if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)) {
                                    char c = stringBuilder.charAt(stringBuilder.length() - 1);
                                    if (c != ' ') {
                                        stringBuilder.insert(stringBuilder.length() - 1, ' ');
                                    }
                                }
                            }
                        } else {
                            stringBuilder.append(s.charAt(i));
                            if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)) {
                                char c = stringBuilder.charAt(stringBuilder.length() - 1);
                                if (c != ' ') {
                                    stringBuilder.insert(stringBuilder.length() - 1, ' ');
                                }
                            }
                        }
                    }
                    // Rewrites only when formatting changed the text. setText re-enters this
                    // watcher, but the second pass rebuilds the same string, so this equality
                    // check ends the recursion.
                    if (!stringBuilder.toString().equals(s.toString())) {
                        // The cursor starts one past the edit point, capped at the new length,
                        // then shifts over an inserted or removed space. Example: typing the
                        // fourth digit at start=3 gives "138 1"; index=min(4,5)=4, and since
                        // charAt(3) is a space and before=0, index becomes 5, right after the new
                        // digit.
                        int index = Math.min(start + 1, stringBuilder.length());
                        if (start < stringBuilder.length() && stringBuilder.charAt(start) == ' ') {
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            // Not on a space: a one-character deletion moves the cursor back by
                            // one.
                            if (before == 1) {
                                index--;
                            }
                        }
                        binding.edUserPhoneNumber.setText(stringBuilder.toString());
                        binding.edUserPhoneNumber.setSelection(index);
                    }

                } else {
                    // Empty or null text hides the delete button and skips formatting.
                    binding.btnDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A full 11-digit number formats to 13 characters ("xxx xxxx xxxx"), so the last
                // character past that is removed. The delete re-enters this watcher until 13 remain.
                if (s.length() > 13) {
                    binding.edUserPhoneNumber.getText().delete(s.length() - 1, s.length());
                }
                // Sets this field's flag. The button is enabled only if the other two flags are
                // also set, but an empty field disables it at once.
                if (s.length() > 0) {
                    isUserNameInput = true;
                    if (isPasswordInput && isCodeInput) {
                        binding.btnLogin.setEnabled(true);
                        binding.btnLogin.setBackground(getApplicationContext()
                                .getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isUserNameInput = false;
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });
        binding.btnLogin.setOnClickListener(this);

        binding.edUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone watcher, applied to the password flag.
                if (s.length() > 0) {
                    isPasswordInput = true;
                    if (isUserNameInput && isCodeInput) {
                        binding.btnLogin.setEnabled(true);
                        binding.btnLogin.setBackground(getApplicationContext()
                                .getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isPasswordInput = false;
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        binding.etSureVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule again, applied to the verification code flag.
                if (s.length() > 0) {
                    isCodeInput = true;
                    if (isUserNameInput && isPasswordInput) {
                        binding.btnLogin.setEnabled(true);
                        binding.btnLogin.setBackground(getApplicationContext()
                                .getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isCodeInput = false;
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        binding.checkCanShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    binding.edUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after switching between visible
                    // and masked.
                    binding.edUserPassword.setSelection(binding.edUserPassword.getText().length());
                } else {
                    //否则隐藏密码
                    binding.edUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.edUserPassword.setSelection(binding.edUserPassword.getText().length());
                }

            }
        });

        binding.btnDelete.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvGetVerification.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Shared dispatch for every view registered with this activity as its click listener; the
        // "login" button submits the reset.
        switch (v.getId()) {
            case R.id.btn_delete:
                // Clearing the text also fires the phone watcher, which clears isUserNameInput and
                // disables the submit button.
                binding.edUserPhoneNumber.setText("");
                binding.btnDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                goToLogin();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verification:
                getVerifications();
                break;
        }
    }

    private void getVerifications() {
        // The phone is checked after trimming and space removal, so a field holding only spaces
        // counts as empty.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            ToastUtil.show(getApplicationContext(), "请先输入手机号");
        } else {
            mPresenter.getVerifications(getPhoneNumber());
        }
    }

    /**
     * Returns the field text without its formatting spaces, e.g. "138 1234 5678" becomes
     * "13812345678"; returns an empty string if the field is absent.
     */
    private String getPhoneNumber() {
        String PhoneNumber = "";
        if (binding.edUserPhoneNumber != null) {
            PhoneNumber = binding.edUserPhoneNumber.getText().toString().trim();
            StringBuilder builder = new StringBuilder(PhoneNumber);
            for (int i = 0; i < builder.length(); i++) {
                if (builder.charAt(i) == ' ') {
                    builder.deleteCharAt(i);
                }
            }
            PhoneNumber = builder.toString();
        }
        return PhoneNumber;
    }

    private void goToLogin() {
        // Checks phone, then password, then code, and toasts only the first one missing. The
        // presenter gets the phone without spaces and the other two values trimmed.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            ToastUtil.show(getApplicationContext(), "请先输入手机号");
        } else if (TextUtils.isEmpty(getPassword())) {
            ToastUtil.show(getApplicationContext(), "请先输入密码");
        } else if (TextUtils.isEmpty(getCode())) {
            ToastUtil.show(getApplicationContext(), "请先输入验证码");
        } else {
            mPresenter.goToLogin(getPhoneNumber(), getPassword(), getCode());
        }
    }

    private String getPassword() {
        String password = "";
        if (binding.edUserPassword != null) {
            password = binding.edUserPassword.getText().toString().trim();
        }
        return password;
    }

    private String getCode(){
        String code = "";
        if (binding.etSureVerificationCode != null){
            code = binding.etSureVerificationCode.getText().toString().trim();
        }
        return code;
    }


    @Override
    public void getVerificationsResult(LoginBean bean) {
        // The bean is not read; a successful result only posts message 1, so the countdown starts
        // through mHandler.
        Message message = mHandler.obtainMessage(1);
        mHandler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the text view after the activity is
        // destroyed.
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
    }
}
