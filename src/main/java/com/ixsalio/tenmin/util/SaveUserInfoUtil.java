/*
 * Writes the user bean to SharedPreferences through SPCacheUtil. The whole bean goes in as JSON,
 * plus separate keys for user id, user type, grade and whether the grade is high school, so
 * readers can take one value without parsing the JSON.
 */
package com.ixsalio.tenmin.util;

import com.google.gson.Gson;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;

/**
 * 保存用户信息
 */
public class SaveUserInfoUtil {

    public static void saveUserInfo(UserInfoBean userInfoBean) {
        SPCacheUtil.putString(Constant.SharedPrefKey.USER_INFO, new Gson().toJson(userInfoBean));
        // With no user object, the id and type keys keep whatever was stored before.
        if (userInfoBean.getUser() != null) {
            SPCacheUtil.putString(Constant.SharedPrefKey.USER_ID, String.valueOf(userInfoBean.getUser().getUserId()));
            SPCacheUtil.putString(Constant.SharedPrefKey.USER_TYPE, userInfoBean.getUser().getUserType());
        }
        // 年级取学生信息的 xh（与"我的课程"传的 nj 相同），含 "H" 为高中
        String nj = userInfoBean.getZxxs0101() == null ? null : userInfoBean.getZxxs0101().getXh();
        // A null grade is stored as well, and in that case IS_HIGH becomes false.
        SPCacheUtil.putString(Constant.SharedPrefKey.GRADE_ID, nj);
        SPCacheUtil.putBoolean(Constant.SharedPrefKey.IS_HIGH, nj != null && nj.contains("H"));
    }
}
