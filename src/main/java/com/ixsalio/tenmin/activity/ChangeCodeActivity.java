/*
 * Lets a user change their password. Watchers on the three input fields enable the submit button
 * only while all three hold text, and two checkboxes show or hide the new and confirmation
 * passwords. A submit click runs goToLogin, which checks the input and hands the old and new
 * passwords to ChangeCodePresenter. The outcome comes back through changeCodeResult. On success
 * the cache is wiped except for a few kept values, a LogoutEvent is posted and the login screen
 * opens.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.ChangePasswordBinding;
import com.ixsalio.tenmin.mvp.ChangeCodeContract;
import com.ixsalio.tenmin.mvp.presenter.ChangeCodePresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ChangeCodeActivity extends BaseMvpActivity<ChangeCodePresenter> implements ChangeCodeContract.View {
    /**
     * One flag per input field, each true while that field holds at least one character. The three
     * watchers in initView read all of them to decide whether btnLogin is enabled.
     */
    private boolean isOldCode, isNewCode, isNewCodeOk;
    /**
     * Accepts 6 to 20 ASCII letters and digits, and the two lookaheads reject input made only of
     * digits or only of letters: "abc123" passes, "123456" and "abcdef" fail, and "ab12" fails on
     * length.
     */
    private String regExp="^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    @Override
    protected ViewBinding getViewBinding() {
        return ChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ChangeCodePresenter createPresenter() {
        return new ChangeCodePresenter(this, this);
    }

    @Override
    public void initView() {
        super.initView();
        ((ChangePasswordBinding) binding).ivBack.setOnClickListener(this);
        ((ChangePasswordBinding) binding).oldCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit. A non-empty field enables the button only if the other two
                // flags are already set; an empty field disables it at once, whatever the other
                // flags say.
                if (s.length() > 0) {
                    isOldCode = true;
                    if (isNewCode && isNewCodeOk) {
                        ((ChangePasswordBinding) binding).btnLogin.setEnabled(true);
                        ((ChangePasswordBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    // Clearing through btn_delete also ends up here, so that click turns the
                    // button off as well.
                    isOldCode = false;
                    ((ChangePasswordBinding) binding).btnLogin.setEnabled(false);
                    ((ChangePasswordBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((ChangePasswordBinding) binding).btnLogin.setOnClickListener(this);

        ((ChangePasswordBinding) binding).newCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    isNewCode = true;
                    if (isOldCode && isNewCodeOk) {
                        ((ChangePasswordBinding) binding).btnLogin.setEnabled(true);
                        ((ChangePasswordBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isNewCode = false;
                    ((ChangePasswordBinding) binding).btnLogin.setEnabled(false);
                    ((ChangePasswordBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((ChangePasswordBinding) binding).newPasswordOk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the two watchers above. The button tracks only emptiness, so
                // equality and the pattern are checked later, in goToLogin.
                if (s.length() > 0) {
                    isNewCodeOk = true;
                    if (isOldCode && isNewCode) {
                        ((ChangePasswordBinding) binding).btnLogin.setEnabled(true);
                        ((ChangePasswordBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button_select));
                    }
                } else {
                    isNewCodeOk = false;
                    ((ChangePasswordBinding) binding).btnLogin.setEnabled(false);
                    ((ChangePasswordBinding) binding).btnLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_corner_button));
                }
            }
        });

        ((ChangePasswordBinding) binding).checkCanShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each branch swaps the transformation method, then moves the cursor back to the
                // end of the text so typing continues after the last character.
                if (isChecked) {
                    ((ChangePasswordBinding) binding).newCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((ChangePasswordBinding) binding).newCode.setSelection(((ChangePasswordBinding) binding).newCode.getText().length()); //光标右移
                } else {
                    ((ChangePasswordBinding) binding).newCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ChangePasswordBinding) binding).newCode.setSelection(((ChangePasswordBinding) binding).newCode.getText().length()); //光标右移
                }
            }
        });

        ((ChangePasswordBinding) binding).checkNewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ((ChangePasswordBinding) binding).newPasswordOk.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((ChangePasswordBinding) binding).newPasswordOk.setSelection(((ChangePasswordBinding) binding).newPasswordOk.getText().length()); //光标右移
                } else {
                    ((ChangePasswordBinding) binding).newPasswordOk.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ChangePasswordBinding) binding).newPasswordOk.setSelection(((ChangePasswordBinding) binding).newPasswordOk.getText().length()); //光标右移
                }
            }
        });

        ((ChangePasswordBinding) binding).btnDelete.setOnClickListener(this);
        ((ChangePasswordBinding) binding).ivBack.setOnClickListener(this);
        ((ChangePasswordBinding) binding).btnLogin.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        // Dispatches the clicks registered in initView by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clearing oldCode fires its watcher, which resets isOldCode and disables btnLogin.
            case R.id.btn_delete:
                ((ChangePasswordBinding) binding).oldCode.setText("");
                ((ChangePasswordBinding) binding).btnDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                goToLogin();
                break;
        }
    }

    /**
     * Each getter trims surrounding whitespace, so a field holding only spaces counts as empty in
     * goToLogin even though its watcher saw text. A null view yields an empty string.
     */
    private String getOldCode() {
        if (((ChangePasswordBinding) binding).oldCode != null)
            return ((ChangePasswordBinding) binding).oldCode.getText().toString().trim();
        return "";
    }

    private String getNewCode() {
        if (((ChangePasswordBinding) binding).newCode != null)
            return ((ChangePasswordBinding) binding).newCode.getText().toString().trim();
        return "";
    }

    private String getNewCodeOk() {
        if (((ChangePasswordBinding) binding).newPasswordOk != null)
            return ((ChangePasswordBinding) binding).newPasswordOk.getText().toString().trim();
        return "";
    }

    /**
     * 跳转到登录
     */
    private void goToLogin() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Checks run in order and stop at the first failure with a toast. Example: new "abc123"
        // with confirmation "abc124" stops at the equality check before the pattern is tried.
        if (TextUtils.isEmpty(getOldCode())) {
            ToastUtil.show(getApplicationContext(), "请先输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(getNewCode())) {
            ToastUtil.show(getApplicationContext(), "请先输入新密码");
            return;
        }
        if (TextUtils.isEmpty(getNewCodeOk())) {
            ToastUtil.show(getApplicationContext(), "请输入确认密码");
            return;
        }
        if (!getNewCode().equals(getNewCodeOk())) {
            ToastUtil.show(getApplicationContext(), "两次输入新密码不相同，请重新输入");
            return;
        }
        // Only the new password is matched against the pattern; the confirmation was just shown to
        // be equal to it.
        if(!Pattern.matches(regExp,getNewCode())){
            ToastUtil.show(getApplicationContext(),"请输入6-20位数字字母组合密码");
            return;
        }
        // The confirmation is not sent; it only served the local comparison.
        mPresenter.changeCode(getOldCode(), getNewCode());
    }

    @Override
    public void changeCodeResult(LoginBean changeResult) {
        // A null result is ignored without any message.
        if (changeResult != null) {
            // Code 200 is success, Constant.TOKEN_OUT_TIME sends the user to login, and any other
            // code shows the server's getMsg text as a toast.
            if (changeResult.getCode() == 200) {
                // These values are read before clearSpCache so they can be written back
                // afterwards; every other cached entry is dropped.
                String rememberPhone = SPCacheUtil.getString(Constant.REMEMBER_PHONE, null);
                String rememberPassword = SPCacheUtil.getString(Constant.REMEMBER_PASSWORD, null);
                Boolean agreeHide = SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE, false);
                SPCacheUtil.clearSpCache();
                // The remembered phone and password are restored only as a pair, so if either was
                // missing neither is written back. AGREE_HIDE is always restored and defaults to
                // false when absent.
                if (rememberPhone != null && rememberPassword != null) {
                    SPCacheUtil.putString(Constant.REMEMBER_PHONE, rememberPhone);
                    SPCacheUtil.putString(Constant.REMEMBER_PASSWORD, rememberPassword);
                }
                SPCacheUtil.putBoolean(Constant.SharedPrefKey.AGREE_HIDE, agreeHide);
                ToastUtil.show(mContext, "修改成功");
                // Posts LogoutEvent to EventBus subscribers, then closes this screen and opens
                // LoginActivity.
                EventBus.getDefault().post(new LogoutEvent());
                if (mContext instanceof ChangeCodeActivity) {
                    ((ChangeCodeActivity) mContext).finish();
                }
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            } else if (changeResult.getCode() == Constant.TOKEN_OUT_TIME) {
                JumpUtil.toLogin();
            } else
                ToastUtil.show(mContext, changeResult.getMsg());
        }
    }
}
