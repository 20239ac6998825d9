/*
 * Pairs four Presenter requests, a name change, a background change from a File, a user-info
 * refresh and an avatar change from an image URL String, with three View callbacks.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.ToChangeBackgroundBean;
import com.ixsalio.module_base.mvp.IBaseView;

import java.io.File;

public interface PersonalInformationContract {
    interface View extends IBaseView{
        void onChangeNameResult(LoginBean loginBean);
        void toChangeBackgroundResult(ToChangeBackgroundBean toChangeBackgroundBean);
        /**
         * Takes no argument, unlike the other two callbacks, which receive beans.
         */
        void getUserInfoResult();
    }
    interface Presenter {
        void toChangeName(String name);
        void toChangeBackground(File file);
        void getUserInfo();
        void modAvatar(String imgUrl);
    }
}
