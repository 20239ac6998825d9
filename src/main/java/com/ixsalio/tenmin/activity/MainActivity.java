/*
 * Hosts the bottom-navigation shell and runs a school-info setup flow. When the cached user JSON
 * has no school recorded, it opens a fill-in dialog and keeps it in fillInDataDialog. The dialog
 * calls back into the public methods here, which share the chosen school, area, grade and class
 * IDs held as static fields on Constant. Picking a school clears area, grade and class, and
 * picking an area clears grade and class. Submitting posts the four IDs, then refetches and saves
 * the user, rebuilds the screen and posts a sticky FillDataEvent.
 */
package com.ixsalio.tenmin.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.bean.SchAreaBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.PermissionUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.ClassGradeBean;
import com.ixsalio.tenmin.bean.UpdateSchDataBean;
import com.ixsalio.tenmin.bean.UpdateSchParms;
import com.ixsalio.tenmin.databinding.ActivityMainBinding;
import com.ixsalio.tenmin.event.FillDataEvent;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.event.SearchEvent;
import com.ixsalio.tenmin.manager.SystemManager;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.DialogUtil;
import com.ixsalio.tenmin.util.JumpUtil;
import com.ixsalio.tenmin.util.SaveUserInfoUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements PermissionUtil.OnPermissionListener {

    private MainPageApi mainPageApi;
    private BottomNavigationView mainBottomNavView;
    private NavController navController;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; starting at 0 means
     * the first press is always far outside the two-second window.
     */
    private long firstTime = 0;
    /**
     * The school-info dialog currently open, or null; every method that updates its labels does
     * nothing when it is null, and a successful submit sets it back to null.
     */
    private Dialog fillInDataDialog;
    /**
     * Set only from SearchEvent; while true, the next key press returns to the home page instead
     * of reaching the exit logic.
     */
    private boolean isInSearch;//是否处于搜索界面

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Login and logout both rerun initData, so the cached user is read again and the fill-in
     * dialog appears if that user has no school yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent e) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent e) {
        initData();
    }

    @Override
    protected void initData() {
        // The API proxy is rebuilt on every initData call and must exist before the area,
        // grade/class and submit requests run.
        mainPageApi = create(MainPageApi.class);
        String userInfoStr = SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null);
        // With no cached user, no dialog is shown; each call that does show one replaces the
        // previous fillInDataDialog reference.
        if (!TextUtils.isEmpty(userInfoStr)) {
            UserInfoBean userInfoBean = new Gson().fromJson(userInfoStr, UserInfoBean.class);
            if (userInfoBean.getZxxs0101() == null) {//未填写学校信息
                fillInDataDialog = DialogUtil.showFillInDataDialog(this);
            }
        }

    }

    @Override
    protected void initView() {
        mainBottomNavView = ((ActivityMainBinding) binding).mainBottomNavView;
        initNavController();
        initBottomNav();
        // Only fine location and storage are checked, while the request also asks for coarse
        // location; the version check runs at once when both checked permissions are held,
        // otherwise from onGranted after the user grants them.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean hasPermissions = AndPermission.hasPermissions(this, permissions);
        if (!hasPermissions) {
            PermissionUtil.requestPermission(this, this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            SystemManager.getInstance().checkVersion(this, true, null);
        }
    }

    private void initNavController() {
        // The cast assumes the container is a NavHostFragment; the resulting controller serves
        // both the bottom tabs and the back-key handling.
        NavHostFragment navHostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        navController = navHostFragment.getNavController();
    }

    private void initBottomNav() {
        // Each tab navigates to its fragment and sets the status bar colour: white for home and
        // live, #FF5B5A for the Me tab; returning true marks any selected item as chosen, even an
        // ID that matches no case.
        mainBottomNavView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.mainBottomMenuHome:
                    navController.navigate(R.id.homeFragment);
                    setStatusBarColor(Color.parseColor("#FFFFFF"));
                    break;
                case R.id.mainBottomMenuLive:
                    navController.navigate(R.id.liveFragment);
                    setStatusBarColor(Color.parseColor("#FFFFFF"));
                    break;
                case R.id.mainBottomMenuMe:
                    navController.navigate(R.id.meFragment);
                    setStatusBarColor(Color.parseColor("#FF5B5A"));
                    break;
            }
            return true;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent e) {
        isInSearch = e.isSearch();
    }

    //双击退出app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, leaves search by going to the home page and is consumed.
        if (isInSearch) {
            navController.navigate(R.id.homeFragment);
            isInSearch = false;
            return true;
        }
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10,000 ms shows the toast and stores that time; a press at
            // 11,500 ms (1,500 later) finishes the activity; a press at 12,500 ms (2,500 later)
            // shows the toast again and restarts the window.
            if ((secondTime - firstTime) < 2000) {
                this.finish();
            } else {
                ToastUtil.show(this, "再按一次退出程序");
                firstTime = System.currentTimeMillis();
            }
            // Back is always consumed here, so the default back behaviour never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onGranted() {
        SystemManager.getInstance().checkVersion(this, true, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 101 is handled; the result carries "schName" and
        // "schId", the ID defaulting to 0 when absent.
        if (requestCode == 100 && resultCode == 101) {
            String schName = data.getStringExtra("schName");
            Constant.CURRENT_SCH_ID = data.getIntExtra("schId", 0);
            // A new school makes the earlier area, grade and class invalid, so their IDs drop to 0
            // and the dialog labels return to their prompt texts.
            Constant.CURRENT_SCH_AREA_ID = 0;
            Constant.CURRENT_SCH_GRADE_ID = 0;
            Constant.CURRENT_SCH_CLASS_ID = 0;
            if (fillInDataDialog != null) {
                TextView tvSchName = fillInDataDialog.findViewById(R.id.tv_sch_name);
                TextView tvSchArea = fillInDataDialog.findViewById(R.id.tv_sch_area);
                TextView tvChooseGrade = fillInDataDialog.findViewById(R.id.tv_choose_grade);
                tvSchArea.setText(getResources().getString(R.string.plz_choose_sch_area));
                tvChooseGrade.setText(getResources().getString(R.string.plz_choose_class));
                // The school label changes only for a non-empty name; otherwise it keeps its
                // previous text.
                if (!TextUtils.isEmpty(schName)) {
                    tvSchName.setText(schName);
                }

            }
        }
    }

    public void getSchArea() {
        // Lists the areas of the school in Constant.CURRENT_SCH_ID; a non-empty list opens the
        // area chooser, while a null or empty one shows the same toast.
        makeRequest2(mainPageApi.getSchAreaList(Constant.CURRENT_SCH_ID), new BaseObserver2<List<SchAreaBean>>() {
            @Override
            protected void onSuccess(List<SchAreaBean> schAreaBeans) {
                if (schAreaBeans != null) {
                    if (schAreaBeans.size() != 0) {
                        DialogUtil.showChooseSchAreaDialog(MainActivity.this, schAreaBeans);
                    } else {
                        ToastUtil.show(MainActivity.this, "暂无校区数据");
                    }
                } else {
                    ToastUtil.show(MainActivity.this, "暂无校区数据");
                }
            }
        });
    }

    public void setSchAreaText(SchAreaBean schAreaBean) {
        // Choosing an area clears the grade and class IDs and resets the grade label to its
        // prompt.
        Constant.CURRENT_SCH_GRADE_ID = 0;
        Constant.CURRENT_SCH_CLASS_ID = 0;
        if (fillInDataDialog != null) {
            TextView tvSchArea = fillInDataDialog.findViewById(R.id.tv_sch_area);
            TextView tvGradeClass = fillInDataDialog.findViewById(R.id.tv_choose_grade);
            tvGradeClass.setText(getResources().getString(R.string.plz_choose_class));
            if (schAreaBean != null && !TextUtils.isEmpty(schAreaBean.getXqmc())) {
                tvSchArea.setText(schAreaBean.getXqmc());
            }
        }
    }

    public void setGradeClassText(String GradeText, String ClassText) {
        if (fillInDataDialog != null) {
            TextView tvGradename = fillInDataDialog.findViewById(R.id.tv_choose_grade);
            if (!TextUtils.isEmpty(GradeText) && !TextUtils.isEmpty(ClassText)) {
                // Grade and class are joined with no separator, and only when both are non-empty;
                // if either is empty, the label keeps its old text.
                tvGradename.setText(GradeText + ClassText);
            }
        }
    }

    public void getClassGrade(int areaId) {
        makeRequest2(mainPageApi.getClassGradeList(areaId), new BaseObserver2<List<ClassGradeBean>>() {
            @Override
            protected void onSuccess(List<ClassGradeBean> classGradeBeans) {
                // A response arriving after the dialog reference was cleared is ignored.
                if (fillInDataDialog != null) {
                    if (classGradeBeans != null) {
                        if (classGradeBeans.size() != 0) {
                            DialogUtil.showBottomChooseGradeDialog(MainActivity.this, classGradeBeans);
                        } else {
                            ToastUtil.show(MainActivity.this, "暂无班级年级数据");
                        }
                    } else {
                        ToastUtil.show(MainActivity.this, "暂无班级年级数据");
                    }
                }

            }
        });
    }


    public void updateSchData() {
        UpdateSchParms updateSchParms = new UpdateSchParms();
        // Any ID not chosen yet is sent as 0.
        updateSchParms.setDeptId(Constant.CURRENT_SCH_ID);
        updateSchParms.setXqhId(Constant.CURRENT_SCH_AREA_ID);
        updateSchParms.setGraId(Constant.CURRENT_SCH_GRADE_ID);
        updateSchParms.setClaId(Constant.CURRENT_SCH_CLASS_ID);
        String jsonStr = new Gson().toJson(updateSchParms);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; Accept: application/json"),
                jsonStr
        );
        makeRequest3(mainPageApi.updateSchData(requestBody), new BaseObserver3<UpdateSchDataBean>() {
            @Override
            protected void onSuccess(UpdateSchDataBean updateSchDataBean) {
                // Code 200 clears the dialog reference and refreshes the user;
                // Constant.TOKEN_OUT_TIME sends the user to login; any other code shows the
                // server's message.
                if (updateSchDataBean.getCode() == 200) {
                    fillInDataDialog = null;
                    updateUserInfo();
                } else if (updateSchDataBean.getCode() == Constant.TOKEN_OUT_TIME) {
                    JumpUtil.toLogin();//重新登录
                } else {
                    ToastUtil.show(MainActivity.this, updateSchDataBean.getMsg());
                }
            }
        });
    }


    /**
     * Runs only after a successful submit; the saved user is replaced, initView and initData run
     * again against it, and the event is posted sticky so subscribers registering later still
     * receive it.
     */
    private void updateUserInfo() {
        //重新获取用户信息并保存
        makeRequest4(mainPageApi.getUserInfo(), new BaseObserver4<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    SaveUserInfoUtil.saveUserInfo(userInfoBean);
                    initView();
                    initData();
                    EventBus.getDefault().postSticky(new FillDataEvent());
                }
            }
        });
    }
}
