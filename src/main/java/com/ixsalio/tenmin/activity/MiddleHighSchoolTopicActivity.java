/*
 * Shows a middle- or high-school topic screen whose tabs are course pages for one grade, chosen by
 * the is_middle_topic intent extra. Loading runs as a chain of presenter callbacks. When logged
 * in, initData asks for the account's grade info and onGradeInfo then requests the grade list;
 * otherwise initData requests the grade list directly. onGradeList picks a grade and requests its
 * subjects, onSubjectList asks the presenter to build pages, and onItemPageCreated puts them in
 * the pager. Each step picks the grade the same way: the grade saved in shared preferences first,
 * then the account's own grade, then the row at selectGradePosition.
 */
package com.ixsalio.tenmin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.widget.TitleBar;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.databinding.ActivityHighSchoolTopicBinding;
import com.ixsalio.tenmin.mvp.HighSchTopicContract;
import com.ixsalio.tenmin.mvp.presenter.HighSchTopicPresenter;
import com.ixsalio.tenmin.tablayout.listener.OnTabSelectListener;
import com.ixsalio.tenmin.util.DialogUtil;

import java.util.List;

public class MiddleHighSchoolTopicActivity extends BaseMvpActivity<HighSchTopicPresenter> implements HighSchTopicContract.View {



    private LearnTaskCourseAdapter learnTaskCourseAdapter;

    private TitleBar titleBar;

    /**
     * When true, getGradeList gets 1 and getSubjectList gets 2; when false the two values swap. It
     * also picks the title string.
     */
    private boolean isMiddle;
    private TextView tvGrade;

    /**
     * Rows of the last non-empty grade list, null until onGradeList receives one. The same list
     * object is handed to the dialog, so its checked flags are changed in place.
     */
    private List<GradeListBean.RowsBean> gradeListRows;

    /**
     * Assigned only in onGradeInfo; second in the grade priority.
     */
    private GetGradeInfo.OwnGradeBean ownGrade;
    private boolean isLogin;
    /**
     * Grade saved as JSON by refreshPage and read back in initData only when logged in; first in
     * the grade priority.
     */
    private GradeListBean.RowsBean gradeFromSp;
    /**
     * Index into gradeListRows used when neither a saved nor an own grade exists; it must stay
     * below the list size.
     */
    private int selectGradePosition = 0;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityHighSchoolTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HighSchTopicPresenter createPresenter() {
        return new HighSchTopicPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar = ((ActivityHighSchoolTopicBinding) binding).titleBar;
        tvGrade = ((ActivityHighSchoolTopicBinding) binding).tvGrade;

        ((ActivityHighSchoolTopicBinding) binding).tvGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showChooseGradeDialog();
            }
        });
    }

    /**
     * 显示选择年级对话框
     */
    private void showChooseGradeDialog() {
        // Taps do nothing until the grade list has loaded.
        if(gradeListRows!=null){
            // Checks each row whose grade id matches the grade in use, following the same priority
            // as onGradeList, so the dialog opens on the current grade; if no row has that id, no
            // row is checked.
            if(gradeFromSp != null){
                int gradeId = gradeFromSp.getGradeId();
                for (int i = 0; i < gradeListRows.size(); i++) {
                    if(gradeListRows.get(i).getGradeId()==gradeId){
                        gradeListRows.get(i).setChecked(true);
                    }else{
                        gradeListRows.get(i).setChecked(false);
                    }
                }

            }else{
                if(ownGrade!=null){
                    int gradeId = ownGrade.getGradeId();
                    for (int i = 0; i < gradeListRows.size(); i++) {
                        if(gradeListRows.get(i).getGradeId()==gradeId){
                            gradeListRows.get(i).setChecked(true);
                        }else{
                            gradeListRows.get(i).setChecked(false);
                        }
                    }
                }else{
                    for (int i = 0; i < gradeListRows.size(); i++) {
                        if (i == selectGradePosition) {
                            gradeListRows.get(i).setChecked(true);
                        } else {
                            gradeListRows.get(i).setChecked(false);
                        }
                    }
                }
            }



            DialogUtil.showCenterChooseGradeDialog(this, isMiddle, gradeListRows);
        }



    }

    @Override
    protected void initData() {
        super.initData();
        // This also runs again from refreshPage, so the login flag and the saved grade are reread
        // each time a grade is picked.
        isLogin = SPCacheUtil.getBoolean("is_login", false);
        isMiddle = getIntent().getBooleanExtra("is_middle_topic", false);

        if (isLogin) {
            //获取登录用户默认年级
            String gradeJsonStr = SPCacheUtil.getString(Constant.SharedPrefKey.SELECT_GRADE, null);
            // An absent or empty entry leaves gradeFromSp at its earlier value rather than
            // clearing it.
            if (!TextUtils.isEmpty(gradeJsonStr)) {
                Gson gson = new Gson();
                gradeFromSp = gson.fromJson(gradeJsonStr, GradeListBean.RowsBean.class);
            }
            //登录用户用真实年级
            String gradeId = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE_ID, null);
            // The stored id may be null; the grade-list request follows only from onGradeInfo,
            // which adds one round trip for logged-in users.
            mPresenter.getGradeInfo(gradeId);

        } else {
            mPresenter.getGradeList(isMiddle ? 1 : 2);
        }


        titleBar.setTitleName(getResources().getString(isMiddle ? R.string.middle_sch_topic : R.string.high_sch_topic));

    }

    @Override
    public void onGradeList(GradeListBean gradeList) {
        // Empty or missing rows end the chain here: gradeListRows keeps its earlier value and no
        // subjects are requested.
        if (gradeList != null && gradeList.getRows() != null && gradeList.getRows().size() != 0) {
            gradeListRows = gradeList.getRows();
            if (gradeFromSp != null) {
                mPresenter.getSubjectList(isMiddle ? 2 : 1, gradeFromSp.getGradeId());
                String gradeName = gradeFromSp.getGradeName();
                // A name containing 上 loses its last character, so 七年级上 is shown as 七年级.
                if(gradeName.contains("上")){
                    tvGrade.setText(gradeName.substring(0,gradeName.length() - 1));
                }else{
                    tvGrade.setText(gradeName);
                }

            } else {
                if (ownGrade != null) {
                    int gradeId = ownGrade.getGradeId();
                    String gradeName = ownGrade.getGradeName();
                    mPresenter.getSubjectList(isMiddle ? 2 : 1, gradeId);
                    if(gradeName.contains("上")){
                        tvGrade.setText(gradeName.substring(0,gradeName.length() - 1));
                    }else{
                        tvGrade.setText(gradeName);
                    }
                } else {
                    // Guest path: nothing is saved and there is no own grade, so the row at
                    // selectGradePosition (0 until refreshPage changes it) supplies the grade.
                    mPresenter.getSubjectList(isMiddle ? 2 : 1, gradeListRows.get(selectGradePosition).getGradeId());
                    if(gradeListRows.get(selectGradePosition).getGradeName().contains("上")){
                        tvGrade.setText(gradeListRows.get(selectGradePosition).getGradeName().substring(0,gradeListRows.get(selectGradePosition).getGradeName().length() - 1));
                    }else{
                        tvGrade.setText(gradeListRows.get(selectGradePosition).getGradeName());
                    }
                }
            }
        }
    }

    @Override
    public void onSubjectList(SubjectListBean subjectList) {
        //说明年级列表和学科列表都请求到了 直接创建Page页面
        if (subjectList != null && subjectList.getRows() != null) {
            // Rows may be empty and are passed on as they are. The grade id chosen below matches
            // the one onGradeList sent with the subject request, because both follow the same
            // priority.
            List<SubjectListBean.RowsBean> rows = subjectList.getRows();
            if (gradeFromSp != null) {
                mPresenter.createItemPage(rows, gradeFromSp.getGradeId());
            } else {
                if (ownGrade != null) {
                    int gradeId = ownGrade.getGradeId();

                    mPresenter.createItemPage(rows, gradeId);

                } else {
                    GradeListBean.RowsBean bean = gradeListRows.get(selectGradePosition);
                    int gradeId = bean.getGradeId();
                    mPresenter.createItemPage(rows, gradeId);
                }
            }
        }
    }

    @Override
    public void onItemPageCreated(List<CourseItemPage> mPageList) {
        // The adapter and tab layout are set up only for the first page list, starting on tab 0
        // with a listener that does nothing. Later lists, such as those after refreshPage, only
        // replace the adapter's pages.
        if (learnTaskCourseAdapter == null) {
            learnTaskCourseAdapter = new LearnTaskCourseAdapter(getSupportFragmentManager());
            learnTaskCourseAdapter.setPages(mPageList);
            ((ActivityHighSchoolTopicBinding) binding).viewPage.setAdapter(learnTaskCourseAdapter);
            ((ActivityHighSchoolTopicBinding) binding).slTablayout.setViewPager(((ActivityHighSchoolTopicBinding) binding).viewPage);
            ((ActivityHighSchoolTopicBinding) binding).slTablayout.setCurrentTab(0);
            ((ActivityHighSchoolTopicBinding) binding).slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } else {
            learnTaskCourseAdapter.setPages(mPageList);
        }
    }

    @Override
    public void onGradeInfo(GetGradeInfo gradeInfo) {
        // Stored before the grade list is requested so that onGradeList can fall back to it.
        ownGrade = gradeInfo.getOwnGrade();
        mPresenter.getGradeList(isMiddle ? 1 : 2);

    }

    public void refreshPage(GradeListBean.RowsBean row,int selectGradePosition){

        // Only logged-in users keep the choice; initData reads it back into gradeFromSp, where it
        // outranks the own grade.
        if(isLogin ){
            Gson gson = new Gson();
            String jsonStr = gson.toJson(row);
            SPCacheUtil.putString(Constant.SharedPrefKey.SELECT_GRADE,jsonStr);
        }

         // Guests, whose gradeFromSp stays null, get the new row through this index after the
         // reload.
         this.selectGradePosition = selectGradePosition;
        // Runs the whole loading chain again with the new choice.
        initData();
        // The full name shows at once; onGradeList may set the label again, trimmed, when the list
        // returns.
        tvGrade.setText(row.getGradeName());


    }
}
