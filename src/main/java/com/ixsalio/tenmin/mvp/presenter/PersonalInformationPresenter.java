/*
 * Handles profile edits: changing the nickname, uploading a PNG image, setting the avatar URL and
 * reloading the user's info, each as a MainPageApi request whose outcome goes to
 * PersonalInformationContract.View or a toast. modAvatar chains into getUserInfo on a 200
 * response, and getUserInfo stores the fetched info through SaveUserInfoUtil before notifying the
 * view and showing a success toast. Name and avatar failures are passed through
 * ApiException.handle and its message is toasted with the application context.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.ToChangeBackgroundBean;
import com.ixsalio.module_base.bean.ToChangeUserName;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.http.ApiException;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.mvp.PersonalInformationContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.JumpUtil;
import com.ixsalio.tenmin.util.SaveUserInfoUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInformationPresenter extends BasePresenter<PersonalInformationContract.View> implements PersonalInformationContract.Presenter {
    private MainPageApi mainPageApi;
    private Context mContext;
    /**
     * Media type for the uploaded image part; the file is labelled PNG whatever its actual
     * content.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    public PersonalInformationPresenter(Context context) {
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }


    @Override
    public void toChangeName(String name) {
        // Only the nickname is set, and Gson skips null fields by default, so the JSON carries the
        // nickname plus any non-null defaults of the bean.
        ToChangeUserName nameBean = new ToChangeUserName();
        nameBean.setNickName(name);
        Gson gson = new Gson();
        String s = gson.toJson(nameBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        makeRequest3(mainPageApi.toChangeName(requestBody), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                getView().onChangeNameResult(bean);
            }

            // On failure the view gets no onChangeNameResult call; the user sees only the toasted
            // error message.
            @Override
            public void onError(Throwable e) {
                ApiException apiException = ApiException.handle(e);
                ToastUtil.show(mContext.getApplicationContext(), apiException.getErrmsg());
            }
        });
    }

    @Override
    public void getUserInfo() {
        makeRequest4(mainPageApi.getUserInfo(), new BaseObserver4<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                // A null body is ignored: nothing is saved, the view is not notified and no toast
                // shows. Saving runs before getUserInfoResult, so anything the view reads from the
                // saved info in that callback is already updated.
                if (userInfoBean != null) {
                    SaveUserInfoUtil.saveUserInfo(userInfoBean);
                    getView().getUserInfoResult();
                    ToastUtil.show(mContext.getApplicationContext(), "修改成功");
                }
            }
        });
    }


    @Override
    public void toChangeBackground(File file) {
        // The file is sent as a single-part multipart form under the field name multipartFile,
        // with the file's own name as the filename.
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("multipartFile", file.getName(), fileBody)
                .build();

        makeRequest3(mainPageApi.toChangeBackground(requestBody), new BaseObserver3<ToChangeBackgroundBean>() {
            @Override
            protected void onSuccess(ToChangeBackgroundBean toChangeBackgroundBean) {
                getView().toChangeBackgroundResult(toChangeBackgroundBean);

            }

            // Failure reports null to the same callback used for success, so
            // toChangeBackgroundResult must accept a null argument.
            @Override
            public void onError(Throwable e) {
                getView().toChangeBackgroundResult(null);

            }
        });
    }

    @Override
    public void modAvatar(String imgUrl) {
        makeRequest3(mainPageApi.toChangeBackgroundResult(imgUrl), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                // Three outcomes by code: 200 calls getUserInfo, which saves the refreshed info
                // and shows the success toast; Constant.TOKEN_OUT_TIME hands off to
                // JumpUtil.toLogin; any other code reports null to toChangeBackgroundResult and
                // toasts an upload failure. A null bean does nothing.
                if(loginBean!=null){
                    if (loginBean.getCode() == 200) {
                        getUserInfo();
                    } else if(loginBean.getCode()==Constant.TOKEN_OUT_TIME){
                        JumpUtil.toLogin();
                    }else {
                        getView().toChangeBackgroundResult(null);
                        ToastUtil.show(mContext, "上传失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable goes through ApiException.handle, and the resulting error message
                // is toasted.
                ApiException apiException = ApiException.handle(e);
                ToastUtil.show(mContext.getApplicationContext(), apiException.getErrmsg());
            }
        });
    }
}
