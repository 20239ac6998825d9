/*
 * Shows the user's courses as one tab per subject for a single grade, with a label that opens a
 * grade chooser. initData requests grade info for the nj intent extra. Its result fixes the grade
 * id, then requests that grade's course list and the grade list (argument 2 when nj contains H,
 * else 1). The course-list result builds one MineCourseFragment page per subject, and the stored
 * grade rows feed the choose-grade dialog. refreshPage repeats the requests and uses the picked
 * grade recorded in isClick, gradeId and title.
 */
package com.ixsalio.tenmin.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.GetCourseSubjectBean;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.MineCoursePage;
import com.ixsalio.tenmin.databinding.MineCourseBinding;
import com.ixsalio.tenmin.fragment.MineCourseFragment;
import com.ixsalio.tenmin.mvp.MineCourseContract;
import com.ixsalio.tenmin.mvp.presenter.MineCoursePresenter;
import com.ixsalio.tenmin.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MineCourseActivity extends BaseMvpActivity<MineCoursePresenter> implements MineCourseContract.View{


    /**
     * Intent value passed to getGradeInfo; it also selects the getGradeList argument, so it must
     * be non-null when the result arrives.
     */
    private String nj;
    private List<GradeListBean.RowsBean> gradeListRows;
    private MyViewPagerAdapter pagerAdapter;
    /**
     * gradeId and title hold the grade picked in refreshPage, while id holds the grade actually
     * used for the course list and fragments.
     */
    private int gradeId;
    private String title;
    private int id;
    /**
     * Set true by the first refreshPage and never reset, so from then on the picked grade replaces
     * the account's own grade.
     */
    private Boolean isClick = false;

    @Override
    protected ViewBinding getViewBinding() {
        return MineCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineCoursePresenter createPresenter() {
        return new MineCoursePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((MineCourseBinding) binding).tvGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until onGradeList has stored rows.
                if (gradeListRows != null) {
                    DialogUtil.showCenterChooseGradeDialog(MineCourseActivity.this, false, gradeListRows);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ((MineCourseBinding) binding).titleBar.setTitleName(getResources().getString(R.string.mine_course));
        nj = getIntent().getStringExtra("nj");
        mPresenter.getGradeInfo( nj);
    }

    @Override
    public void getGradeInfoResult(GetGradeInfo getGradeInfo) {
        // No courses or grade list are requested when the result or its own grade is null.
        if(getGradeInfo != null){
            if(getGradeInfo.getOwnGrade() != null){
                if(isClick){
                    id = gradeId;
                    ((MineCourseBinding) binding).tvGrade.setText(title);
                } else{
                    id = getGradeInfo.getOwnGrade().getGradeId();

                    // A name containing 上 loses its last character, so 八年级上 is shown as 八年级; the
                    // picked title above is shown as it is.
                    if(getGradeInfo.getOwnGrade().getGradeName().contains("上")){
                        ((MineCourseBinding) binding).tvGrade.setText(getGradeInfo.getOwnGrade().getGradeName().substring(0,getGradeInfo.getOwnGrade().getGradeName().length() - 1));
                    }else{
                        ((MineCourseBinding) binding).tvGrade.setText(getGradeInfo.getOwnGrade().getGradeName());
                    }
                }
                // id is set before this request because getCourseListResult passes it to every
                // fragment.
                mPresenter.getCourseList(id);
                if (nj.contains("H")) {
                    mPresenter.getGradeList(2);
                } else {
                    mPresenter.getGradeList(1);
                }
            }

        }
    }

    @Override
    public void onGradeList(GradeListBean gradeListBean) {
        if(gradeListBean != null){
            gradeListRows = gradeListBean.getRows();
        }


    }

    @Override
    public void getCourseListResult(GetCourseSubjectBean getCourseSubjectBean) {
        if(getCourseSubjectBean == null){
            return;
        }
        List<GetCourseSubjectBean.RowsBean> rows = getCourseSubjectBean.getRows();
        // Empty or missing rows show the empty view; a null list then skips the pager update, and
        // the earlier pages stay in place.
        if(rows == null || rows.size() == 0){
            ((MineCourseBinding) binding).showView.setVisibility(View.GONE);
            ((MineCourseBinding) binding).empty.empty.setVisibility(View.VISIBLE);
        }else{
            ((MineCourseBinding) binding).showView.setVisibility(View.VISIBLE);
            ((MineCourseBinding) binding).empty.empty.setVisibility(View.GONE);
        }
        if(rows != null){
            List<MineCoursePage> list = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                MineCoursePage mineCoursePage = new MineCoursePage();

                // Every page gets the same grade id and its own subject id.
                mineCoursePage.setFragment(MineCourseFragment.newInstance(id,rows.get(i).getSubjectId()));
                mineCoursePage.setTitle(rows.get(i).getSubjectName());
                list.add(mineCoursePage);
            }
            // The first list attaches the adapter and tabs; later lists swap the pages and refresh
            // the tab titles.
            if (pagerAdapter == null) {
                pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
                pagerAdapter.setPages(list);
                ((MineCourseBinding) binding).viewPage.setAdapter(pagerAdapter);
                ((MineCourseBinding) binding).slTablayout.setViewPager(((MineCourseBinding) binding).viewPage);
            } else {
                pagerAdapter.setPages(list);
                ((MineCourseBinding) binding).slTablayout.notifyDataSetChanged();
            }
        }
    }

    /**
     * initData only issues the request. getGradeInfoResult reads isClick, gradeId and title, which
     * are set below, when the response arrives. initView runs again and sets the grade click
     * listener again.
     */
    public void refreshPage(GradeListBean.RowsBean row, int selectGradePosition) {
        initData();
        initView();
        isClick = true;

        gradeId = row.getGradeId();
        title = row.getGradeName();

    }

    /**
     * Pager adapter over MineCoursePage entries that hides fragments instead of detaching them
     * when they leave the kept range.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        private List<MineCoursePage> mPages;
        private FragmentManager fragmentManager;

        public MyViewPagerAdapter(FragmentManager fm) {
            // Only the visible fragment is resumed; the others stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentManager = fm;
        }

        /**
         * Replaces the list and tells the pager to rebuild; because getItemPosition returns
         * POSITION_NONE, every page is instantiated again.
         */
        public void setPages(List<MineCoursePage> pages) {
            this.mPages = pages;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int i) {
            return mPages.get(i).getFragment();
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by this id, so a page object with a different
            // hash gets a new fragment instead of reusing the one held under the old tag.
            return mPages.get(position).hashCode();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mPages.get(position).getTitle();
        }

        @Override
        public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the fragment in case destroyItem hid it earlier; commitAllowingStateLoss lets
            // the commit run even after state has been saved.
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Fragment fragment = (Fragment) object;
            // Hides the fragment and does not call super, so it is not detached and stays in the
            // manager.
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .commitAllowingStateLoss();
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
