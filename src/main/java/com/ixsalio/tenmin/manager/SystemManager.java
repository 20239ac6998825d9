/*
 * Runs account network flows on one shared instance: password login, sending an SMS verification
 * code, logging in with that code, and checking for an app update. Password login is a chain of
 * three requests: credentials are posted to the ticket endpoint, the ticket taken from the
 * returned form action is exchanged for a service ticket, and the school or organisation callback
 * is then fetched with that ticket. The isSchool flag picks schId or orgId parameters and callback
 * paths at every step. Login and SMS outcomes reach callers through LoginListener or
 * GetVerificationCodeListener callbacks and toasts; getVerificationCode's boolean reports only its
 * local checks.
 */
package com.ixsalio.tenmin.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ixsalio.module_base.update.UpdateHelper;
import com.ixsalio.module_base.update.utils.ApkUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.net.BaseBean;
import com.ixsalio.tenmin.net.HttpUtil;
import com.ixsalio.tenmin.net.HttpUtils;
import com.ixsalio.tenmin.net.LoginListener;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class SystemManager {

    private static SystemManager mSystemManager;

    /**
     * Accepts exactly 11 digits: a three-digit prefix from the listed sets followed by eight
     * digits. A number starting 166 passes, one starting 165 fails, and spaces or a country code
     * make any number fail.
     */
    String regExp="^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[0-9])\\d{8}$";///验证手机号的正则表达式（不进行运营商验证）

    public interface OnLogoutListener {
        public void onLogoutSuccess();
        public void onLogoutFailed(String failReason);
    }

    public static boolean mLogoutFlag = false;

    /**
     * Creates the instance lazily on the first call and returns that same instance on later calls.
     */
    public static SystemManager getInstance(){
        if (null == mSystemManager){
            synchronized (SystemManager.class){
                mSystemManager = new SystemManager();
            }
        }
        return mSystemManager;
    }

    /**
     * Step one of password login: posts username, password and the id, named schId for a school
     * and orgId otherwise. A body containing "TGT" anywhere goes on to gotoRequest2; any other
     * body reports onLoginFailed(null), while a transport error reports the IOException.
     */
    public void login(String username, String password, int schId, final Boolean isSchool, final LoginListener loginListener) {
        FormBody body = null;
        if (isSchool) {
            body = new FormBody.Builder()
                    .add("username", username)
                    .add("password", password)
                    .add("schId", String.valueOf(schId))
                    .build();
        } else {
            body = new FormBody.Builder()
                    .add("username", username)
                    .add("password", password)
                    .add("orgId", String.valueOf(schId))
                    .build();
        }
        HttpUtil.getInstance().sendRequestOKhttpRequest(HttpUtils.getBaseUrl() + "cas/v1/tickets", body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != loginListener) {
                    loginListener.onLoginFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                call.request().url();
                // The body is read once into a string, as an OkHttp response body can be consumed
                // only once.
                final String responseText = response.body().string();
                if (responseText.indexOf("TGT") != -1) {
                    gotoRequest2(responseText, loginListener, schId, isSchool);
                } else {
                    loginListener.onLoginFailed(null);
                }
            }
        });
    }

    /**
     * Step two: the service URL built here is the same callback that getRequest3 later requests,
     * minus its ticket parameter. When tosplit finds no ticket, failure is reported without
     * sending any request.
     */
    private void gotoRequest2(String responseText, final LoginListener loginListener, final int schId, Boolean isSchool) {
        String url = HttpUtils.getBaseUrl() + "backend-web/auth/callback?schId=" + schId;
        if (!isSchool) {
            url = HttpUtils.getBaseUrl() + "backend-web/auth/resOrgBack?orgId=" + schId;
        }
        String tgt = tosplit(responseText);
        if (!TextUtils.isEmpty(tgt)) {
            FormBody body = new FormBody.Builder()
                    .add("service", url).
                    build();
            // The ticket-granting ticket becomes the last path segment, and the service URL
            // travels as the service form field.
            HttpUtil.getInstance().sendRequestOKhttpRequest(HttpUtils.getBaseUrl() + "cas/v1/tickets/" + tgt, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    loginListener.onLoginFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String responseText = response.body().string();
                    // Any body containing "ST" counts as the service ticket, and the whole body,
                    // not a trimmed part, is passed on and appended to the callback URL.
                    if (responseText.indexOf("ST") != -1) {
                        getRequest3(schId, responseText, loginListener, isSchool);
                    } else {
                        if (loginListener != null)
                            loginListener.onLoginFailed(null);
                    }
                }
            });
        } else {
            if (loginListener != null)
                loginListener.onLoginFailed(null);
        }
    }

    /**
     * Step three: fetches the callback page with the ticket. Success is judged from the page text
     * rather than the status: it must contain a redirect script line using Util.loadUrl for
     * schools or Util.newDom for organisations.
     */
    private void getRequest3(int schId, String responseText, final LoginListener loginListener, Boolean isSchool) {
        String loginUrl = HttpUtils.getBaseUrl() + "backend-web/auth/callback?schId=" + schId + "&ticket=" + responseText;
        if (!isSchool) {
            loginUrl = HttpUtils.getBaseUrl() + "backend-web/auth/resOrgBack?orgId=" + schId + "&ticket=" + responseText;
        }
        // An id of 0 reports failure at once without sending the request.
        if (schId != 0) {
            HttpUtil.getInstance().sendOKhttpRequest(loginUrl, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (null != loginListener)
                        loginListener.onLoginFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String responseText = response.body().string();
                    boolean contains = false;
                    if (isSchool) {
                        contains = responseText.contains("window.location.href = Util.loadUrl");
                    } else {
                        contains = responseText.contains("window.location.href = Util.newDom");
                    }
                    if (contains) {
                        if (loginListener != null) {
                            loginListener.loginSuccess();
                        }
                    } else {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(null);
                        }
                    }
                }
            });
        } else {
            if (loginListener != null) {
                loginListener.onLoginFailed(null);
            }
        }
    }

    /**
     * 字符串的分割
     * 从登录的返回中截取TGT，找不到时返回空字符串
     */
    private String tosplit(String responseText) {
        String[] split = responseText.split("action=");
        String ticket = "";
        if (split.length > 1) {
            String one = split[1];
            String[] s = one.split("\"");
            if (s.length > 1) {
                String two = s[1];
                String[] s1 = two.split("/");
                if (s1.length > 6) {
                    String three = s1[6];
                    int i = three.indexOf("TGT");
                    if (i != -1) {
                        ticket = three;
                    }
                }
            }
        }
        return ticket;
    }

    /**
     * 获取验证码
     * 手机号为空或格式错误时返回false
     */
    public boolean getVerificationCode(String phone, Integer type, Context context, GetVerificationCodeListener getVerificationCodeListener){
        // The boolean covers only these local checks; whether the code was sent arrives later
        // through the listener.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context,"请填写手机号码");
            return false;
        }

        boolean b = Pattern.matches(regExp, phone);
        if (!b) {
            ToastUtil.show(context,"手机号码错误");
            return false;

        }

        // The type picks the endpoint: 1 the backend sendSms path, 2 the cas-admin sendSms path, 3
        // the sendSms_forAllUser path. Any other type sends nothing, yet the method still returns
        // true.
        if (type==1){
            getVerificationRequest(phone,10075,context,getVerificationCodeListener);
        }else if (type==2){
            getVerificationRequest1(phone,10075,context,getVerificationCodeListener);
        }else if (type==3){
            getVerificationRequest2(phone,10075,context,getVerificationCodeListener);
        }

        return true;
    }

    /**
     * The three send methods share this handling: a body containing "html" anywhere is taken as an
     * error page and reported as onFailed(null); otherwise it is parsed as BaseBean JSON and only
     * code 1 counts as sent. Transport errors pass the IOException to onFailed, and each outcome
     * also shows a toast.
     */
    private void getVerificationRequest(String phone,Integer schId,Context context, GetVerificationCodeListener listener) {
        String url = HttpUtils.getBaseUrl() + "backend-web/auth/sendSms?phone=" + phone+"&schId="+schId;

        HttpUtil.getInstance().sendOKhttpRequest(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null) {
                    listener.onFailed(e);
                }

                ToastUtil.show(context,"验证码发送失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is consumed here, so the Response handed to onSendSuccess can no longer
                // have its body read by the listener.
                String responseText = response.body().string();
                int i = responseText.indexOf("html");
                if (i!=-1 ) {
                    if (listener!=null) {
                        listener.onFailed(null);
                    }

                    ToastUtil.show(context,"验证码发送失败，请稍后重试");
                }else {
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, which the null check turns into a
                    // failure.
                    BaseBean baseBean = gson.fromJson(responseText, BaseBean.class);
                    if (baseBean != null && baseBean.getCode() == 1) {
                        if (listener!=null) {
                            listener.onSendSuccess(response);
                        }

                        ToastUtil.show(context,"验证码已发送");
                    } else {
                        if (listener!=null) {
                            listener.onFailed(null);
                        }

                        ToastUtil.show(context,"验证码发送失败，请稍后重试");
                    }
                }
            }
        });

    }
    /**
     * Same flow as getVerificationRequest, against the cas-admin sendSms endpoint used for type 2.
     */
    private void getVerificationRequest1(String phone,Integer schId,Context context, GetVerificationCodeListener listener) {
        String url = HttpUtils.getBaseUrl() + "cas-admin/cas/user/sendSms?phone=" + phone+"&schId="+schId;

        HttpUtil.getInstance().sendOKhttpRequest(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null) {
                    listener.onFailed(e);
                }


                ToastUtil.show(context,"验证码发送失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                int i = responseText.indexOf("html");
                if (i !=-1) {
                    if (listener!=null) {
                        listener.onFailed(null);
                    }


                    ToastUtil.show(context,"验证码发送失败，请稍后重试");
                }else {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(responseText, BaseBean.class);
                    if (baseBean != null && baseBean.getCode() == 1) {
                        if (listener!=null) {
                            listener.onSendSuccess(response);
                        }


                        ToastUtil.show(context,  "验证码已发送");
                    } else {
                        if (listener!=null) {
                            listener.onFailed(null);
                        }


                        ToastUtil.show(context,  "验证码发送失败，请稍后重试");
                    }
                }
            }
        });

    }

    /**
     * Same flow again, against the sendSms_forAllUser endpoint used for type 3.
     */
    private void getVerificationRequest2(String phone,Integer schId,Context context, GetVerificationCodeListener listener) {
        String url = HttpUtils.getBaseUrl() + "cas-admin/cas/user/sendSms_forAllUser?phone=" + phone+"&schId="+schId;

        HttpUtil.getInstance().sendOKhttpRequest(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null) {
                    listener.onFailed(e);
                }
                ToastUtil.show(context,"验证码发送失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                int i = responseText.indexOf("html");
                if (i !=-1) {
                    if (listener!=null) {
                        listener.onFailed(null);
                    }

                    ToastUtil.show(context,"验证码发送失败，请稍后重试");
                }else {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(responseText, BaseBean.class);
                    if (baseBean != null && baseBean.getCode() == 1) {
                        if (listener!=null) {
                            listener.onSendSuccess(response);
                        }


                        ToastUtil.show(context, "验证码已发送");
                    } else {
                        if (listener!=null) {
                            listener.onFailed(null);
                        }


                        ToastUtil.show(context,  "验证码发送失败，请稍后重试");
                    }
                }

            }
        });

    }

    /**
     * 验证码登录
     */
    public void verificationLogin(String phone,String verificationCode, Integer schId,Context context, LoginListener loginListener){
        // Checks run in this order and stop at the first failure, showing only its toast; the
        // listener is not called on any of these early returns.
        if (schId == null || schId == 0) {
            ToastUtil.show(context,"当前学校的数据异常，请重新选择学校");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context,"请填写手机号码");
            return ;
        }

        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.show(context,"请填写验证码");
            return;
        }

        boolean b = Pattern.matches(regExp, phone);
        if (!b) {
            ToastUtil.show(context,  "手机号码错误");
            return ;

        }

        postUserVerificationLogin(phone,verificationCode,schId,context,loginListener);

    }

    /**
     * Sends phone, code and schId as query parameters of a GET. An "html" body or a code other
     * than 1 calls onLoginFailed(null); code 1 calls loginSuccess and shows a success toast.
     */
    private void postUserVerificationLogin(String phone,String verificationCode, Integer schId,Context context, LoginListener loginListener){

            String loginUrl = HttpUtils.getBaseUrl() + "backend-web/auth/loginByYZM?phone=" + phone + "&code=" + verificationCode + "&schId=" + schId;
            if (!Boolean.valueOf(true)) {
                loginUrl = HttpUtils.getBaseUrl() + "backend-web/auth/loginByYZM?phone=" + phone + "&code=" + verificationCode + "&orgId=" + schId;
            }
            HttpUtil.getInstance().sendOKhttpRequest(loginUrl, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (null != loginListener)
                        loginListener.onLoginFailed(e);


                    ToastUtil.show(context,  "登录失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    int i = responseText.indexOf("html");
                    if (i!=-1){
                        if (loginListener!=null) {
                            loginListener.onLoginFailed(null);
                        }

                        ToastUtil.show(context,  "登录失败");
                    }else {
                        BaseBean baseBean = gson.fromJson(responseText, BaseBean.class);
                        if (baseBean != null && baseBean.getCode() == 1) {

                            if (loginListener!=null) {
                                loginListener.loginSuccess();
                            }



                            ToastUtil.show(context,  "登录成功");
                        } else {
                            // baseBean is null for an empty body, and then the toast falls back to
                            // the generic failure text, as it does when the server sends no
                            // message.
                            String message = baseBean != null ? baseBean.getMessage() : null;

                            if (loginListener != null) {
                                loginListener.onLoginFailed(null);
                            }

                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.show(context,  message);
                            } else {
                                ToastUtil.show(context,  "登录失败");
                            }

                        }
                    }

                }
            });


    }

    /**
     * Builds the check URL from the tenmin.server system property, falling back to a built-in
     * default, and appends the app's version code. UpdateHelper then runs the check, with isHint
     * passed as isHintNewVersion and found updates set to install automatically.
     */
    public void checkVersion(final Context context, boolean isHint, View view) {
        String checkUrl = System.getProperty("tenmin.server", "https://app.example/") + "10min-admin/wxm/version/versionCheck/forAllUser?appFlag=android" + "&version=" + ApkUtil.getVersionCode(context);
        new UpdateHelper.Builder(context)
                .checkUrl(checkUrl)
                .isAutoInstall(true)
                .isHintNewVersion(isHint)
                .build()
                .check();

    }

}
