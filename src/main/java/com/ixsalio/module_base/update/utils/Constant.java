/*
 * Shared constants for the update and base modules: mutable static fields for the current school
 * and its grade, class and area IDs, string keys for remembered login fields and per-user values,
 * plus fixed settings such as a timeout, a page size, update channel and thread names and a
 * permission request code. The non-final fields can be reassigned at runtime by any code, while
 * the static final primitives and strings are compile-time constants.
 */
package com.ixsalio.module_base.update.utils;

/**
 * 更新使用到的常量
 */
public final class Constant {
    /**
     * 当前的学校
     */
    public static String CURRENT_SCH = "";

    /**
     * 当前所在的区域
     */
    public static final String CURRENT_SCH_AREA = "";

    /**
     * 当前学校的ID
     */
    public static int CURRENT_SCH_ID;


    /**
     * 当前年级的ID
     */
    public static int CURRENT_SCH_GRADE_ID;

    /**
     * 当前班级的ID
     */
    public static int CURRENT_SCH_CLASS_ID;


    /**
     * 当前地址的ID
     */
    public static int CURRENT_SCH_AREA_ID;

    /**
     * 记住手机号
     */
    public static String REMEMBER_PHONE = "remember_phone";

    /**
     * 记住密码
     */
    public static String REMEMBER_PASSWORD = "remember_password";


    /**
     * These key strings are public static but not final, so any code may reassign them at runtime;
     * each holds a key name, not the stored value itself.
     */
    public static class SharedPrefKey {

        /**
         * 用户名
         */
        public static String NAME="name";

        /**
         * 用户id
         */
        public static String USER_ID="user_id";

        /**
         * 用户类型
         */
        public static String USER_TYPE="user_type";

        /**
         * 是否是高中生
         */
        public static String IS_HIGH="is_high_sch";

        /**
         * 是否同意隐私协议
         */
        public static String AGREE_HIDE="agree_hide";

        /**
         * 首页选择的年级
         */
        public static String SELECT_GRADE = "select_grade";

        /**
         * 课程列表选择的年级
         */
        public static String COURSE_SELECT_GRADE = "course_select_grade";

        /**
         * 用户头像
         */
        public static String IMAGE = "image";
        /**
         * 用户信息
         */
        public static String USER_INFO = "user_info";

        /**
         * 学校
         */
        public static String SCHOOL = "school";

        /**
         * 用户选择的年级
         */
        public static String GRADE = "grade";

        /**
         * 用户选择的年级id
         */
        public static String GRADE_ID = "grade_id";
    }

    public static final int HTTP_TIME_OUT = 5000;

    /**
     * A static final primitive is inlined into every class that reads it, so a changed value only
     * takes effect in classes that are recompiled.
     */
    public static final int PAGE_SIZE = 8;

    public static final String IS_LOGIN = "is_login";

    public static final String IS_UPDATA = "is_updata";

    public static final String TO_UPDATA = "to_updata";

    public static final String COOKIE = "cookie";

    public static final String APK_SUFFIX = ".apk";

    /**
     * The trailing dot lets a suffix appended to it read as one dotted tag, e.g. "AppUpdate." plus
     * "Download".
     */
    public static final String TAG = "AppUpdate.";

    public static final String DEFAULT_CHANNEL_ID = "appUpdate";

    public static final String DEFAULT_CHANNEL_NAME = "AppUpdate";

    public static final String THREAD_NAME = "app update thread";

    public static final int PERMISSION_REQUEST_CODE = 1997;

    public static final int TOKEN_OUT_TIME = 401;


    public static  final String PAY_MONEY = "pay_money";

    public static  final String SEARCH_CONTENT = "search_content";

    public static  final String ZHUANTI = "zhuanti";

    public static  final String XIANJIEKE = "xianjieke";

    public static  final String KECHENG = "kecheng";

    public static final String IS_MIDDLE_TOPIC = "is_middle_topic";
    /**
     * Holds the same string as IS_MIDDLE_COURSE, so both names address a single key.
     */
    public static final String IS_COURSE_TOPIC = "is_middle_course";

    public static final String IS_MIDDLE_COURSE = "is_middle_course";

}
