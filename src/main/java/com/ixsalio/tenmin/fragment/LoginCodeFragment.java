/*
 * Runs a phone-and-password login form. It restores remembered credentials, enables the login
 * button only while both fields hold text, and sends the cleaned phone number, the trimmed
 * password and the remember choice to the presenter. The two text watchers share the
 * isUserNameInput and isPasswordInput flags, and each one recomputes the button state after its
 * own field changes. Clicks from the login button, the clear button and the forgot-password text
 * all arrive in widgetClick. When onGetUserInfo is called, the fragment posts a LoginEvent and
 * closes its host if that host is a LoginActivity.
 */
package com.ixsalio.tenmin.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.activity.ForgetCodeActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.databinding.LoginCodeFragmentBinding;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.mvp.LoginCodeContract;
import com.ixsalio.tenmin.mvp.presenter.LoginCodeFragmentPresenter;

import org.greenrobot.eventbus.EventBus;

public class LoginCodeFragment extends BaseMvpFragment<LoginCodeFragmentPresenter> implements LoginCodeContract.View {
    //是否允许登录的flag
    private boolean isUserNameInput = false;
    private boolean isPasswordInput = false;
    /**
     * Tracks the remember checkbox and is passed to the presenter's login call; it starts true
     * when credentials were restored.
     */
    private boolean isRemember = false;

    public static LoginCodeFragment newInstance() {
        return new LoginCodeFragment();
    }

    @Override
    protected void initView(View view) {
        String phone = SPCacheUtil.getString(Constant.REMEMBER_PHONE, null);
        String password = SPCacheUtil.getString(Constant.REMEMBER_PASSWORD, null);
        // Both stored values must be present to restore. The flags and button are set by hand
        // because the text watchers are attached further down, so these setText calls do not reach
        // them.
        if (phone != null && password != null) {
            ((LoginCodeFragmentBinding) viewBinding).edUserPhoneNumber.setText(phone);
            ((LoginCodeFragmentBinding) viewBinding).edUserPassword.setText(password);
            ((LoginCodeFragmentBinding) viewBinding).checkRemember.setChecked(true);
            isRemember = true;
            isUserNameInput = true;
            isPasswordInput = true;
            ((LoginCodeFragmentBinding) viewBinding).btnLogin.setEnabled(true);
            ((LoginCodeFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
        }


        ((LoginCodeFragmentBinding) viewBinding).edUserPassword.setMaxEms(20);
        ((LoginCodeFragmentBinding) viewBinding).edUserPhoneNumber.setMaxEms(26);
        //设置密码限制
        ((LoginCodeFragmentBinding) viewBinding).edUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when this field has text and the phone flag is set.
                // Example: typing a password first leaves the button disabled but sets
                // isPasswordInput true, and the phone watcher enables the button later.
                if (editable.length() > 0 && isUserNameInput) {
                    isPasswordInput = true;
                    ((LoginCodeFragmentBinding) viewBinding).btnLogin.setEnabled(true);
                    ((LoginCodeFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                } else {
                    // The password flag still records whether this field has text, even while the
                    // button is disabled for an empty phone field.
                    isPasswordInput = editable.length() > 0;
                    ((LoginCodeFragmentBinding) viewBinding).btnLogin.setEnabled(false);
                    ((LoginCodeFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button));

                }
            }
        });

        ((LoginCodeFragmentBinding) viewBinding).edUserPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown exactly while the phone field holds at least one
                // character.
                if (charSequence == null || charSequence.length() == 0) {
                    ((LoginCodeFragmentBinding) viewBinding).btnDelete.setVisibility(View.GONE);
                } else {
                    if (charSequence != null && charSequence.length() > 0) {
                        ((LoginCodeFragmentBinding) viewBinding).btnDelete.setVisibility(View.VISIBLE);
                    } else {
                        ((LoginCodeFragmentBinding) viewBinding).btnDelete.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This mirrors the password watcher: text here enables the button only if the
                // password flag is already set, and an empty field always disables it.
                if (editable.length() > 0) {
                    isUserNameInput = true;
                    if (isPasswordInput) {
                        ((LoginCodeFragmentBinding) viewBinding).btnLogin.setEnabled(true);
                        ((LoginCodeFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isUserNameInput = false;
                    ((LoginCodeFragmentBinding) viewBinding).btnLogin.setEnabled(false);
                    ((LoginCodeFragmentBinding) viewBinding).btnLogin.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_button));

                }
            }
        });
        ((LoginCodeFragmentBinding) viewBinding).checkCanShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In both branches the cursor is moved to the end of the text, so changing the
                // transformation method leaves it after the last character.
                if (isChecked) {
                    //显示密码
                    ((LoginCodeFragmentBinding) viewBinding).edUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((LoginCodeFragmentBinding) viewBinding).edUserPassword.setSelection(((LoginCodeFragmentBinding) viewBinding).edUserPassword.getText().length());
                } else {
                    //隐藏密码
                    ((LoginCodeFragmentBinding) viewBinding).edUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((LoginCodeFragmentBinding) viewBinding).edUserPassword.setSelection(((LoginCodeFragmentBinding) viewBinding).edUserPassword.getText().length());
                }
            }
        });

        ((LoginCodeFragmentBinding) viewBinding).checkRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                isRemember = isCheck;
            }
        });

        ((LoginCodeFragmentBinding) viewBinding).btnLogin.setOnClickListener(this);
        ((LoginCodeFragmentBinding) viewBinding).btnDelete.setOnClickListener(this);
        ((LoginCodeFragmentBinding) viewBinding).forgetText.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Dispatches by view id among the three views registered above with this fragment as their
        // click listener.
        switch (v.getId()) {
            case R.id.btn_login:
                goToLogin();
                break;
            // Clearing the text also runs the phone watcher, which clears isUserNameInput and
            // disables the login button; the explicit hide matches what onTextChanged does for
            // empty text.
            case R.id.btn_delete:
                ((LoginCodeFragmentBinding) viewBinding).edUserPhoneNumber.setText("");
                ((LoginCodeFragmentBinding) viewBinding).btnDelete.setVisibility(View.GONE);
                break;
            case R.id.forget_text:
                //忘记密码
                Intent intent =new Intent(getContext(), ForgetCodeActivity.class);
                // Passes false under the "from" key to the forgot-password screen.
                intent.putExtra("from",false);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginCodeFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected LoginCodeFragmentPresenter createPresenter() {
        return new LoginCodeFragmentPresenter(getActivity());
    }

    private String getPassword() {
        // Returns the trimmed password, or an empty string when the password view is null.
        if (((LoginCodeFragmentBinding) viewBinding).edUserPassword != null) {
            return ((LoginCodeFragmentBinding) viewBinding).edUserPassword.getText().toString().trim();
        } else {
            return "";
        }
    }

    private void goToLogin() {
        // The phone number is checked first; if it is empty only its toast shows, and nothing is
        // sent.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            ToastUtil.show(getContext(), "请先输入手机号");
            return;
        }
        if (TextUtils.isEmpty(getPassword())) {
            ToastUtil.show(getContext(), "请先输入验证码");
            return;
        }
        // The getters are called again here, so the values sent are cleaned the same way as the
        // ones just checked.
        mPresenter.login(getPhoneNumber(),getPassword(),isRemember);
    }

    private String getPhoneNumber() {
        if (((LoginCodeFragmentBinding) viewBinding).edUserPhoneNumber != null) {
            // Trims the ends, then removes every inner space. Example: " 138 0013 8000 " becomes
            // "13800138000".
            StringBuilder stringBuilder = new StringBuilder(((LoginCodeFragmentBinding) viewBinding).edUserPhoneNumber.getText().toString().trim());
            for (int i = 0; i < stringBuilder.length(); i++) {
                if (stringBuilder.charAt(i) == ' ') {
                    stringBuilder.deleteCharAt(i);
                    // recheck the character that moved into this position
                    i--;
                }
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    @Override
    public void onGetUserInfo(UserInfoBean userInfoBean) {
        // The event is posted before the host is finished.
        EventBus.getDefault().post(new LoginEvent());
        if (mContext instanceof LoginActivity){
            ((LoginActivity)mContext).finish();
        }
    }
}
