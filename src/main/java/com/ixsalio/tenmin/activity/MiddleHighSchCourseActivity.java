/*
 * Shows course pages for one grade, one pager tab per subject, in one of two modes chosen by the
 * "is_middle_course" intent flag. Loading is a chain of presenter callbacks: logged-in users first
 * fetch their own grade, then all users load the grade list, which picks a grade and requests its
 * subjects, which in turn build the pages. The grade is chosen by priority: the one saved in
 * preferences, then the user's own grade, then the row at selectGradePosition. The grade dialog
 * marks its checked row by the same priority. currentSubId and currentGradeId track what is shown
 * and feed the chapter filter, and choosing a new grade reruns the whole chain.
 */
package com.ixsalio.tenmin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;
import com.ixsalio.tenmin.bean.ChapterSectionBean;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.databinding.ActivityMiddleHighSchCourseBinding;
import com.ixsalio.tenmin.fragment.MiddleHighCourseFragment;
import com.ixsalio.tenmin.mvp.MiddleHighSchCourseContract;
import com.ixsalio.tenmin.mvp.presenter.MiddleHighSchCoursePresenter;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;
import com.ixsalio.tenmin.util.DialogUtil;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;

public class MiddleHighSchCourseActivity extends BaseMvpActivity<MiddleHighSchCoursePresenter> implements View.OnClickListener, MiddleHighSchCourseContract.View {

    private TextView tvGrade;
    private List<CourseItemPage> mPageList;
    /**
     * Index into gradeListRows, used only when neither a saved grade nor the user's own grade
     * exists; 0 until refreshPage sets it.
     */
    private int selectGradePosition = 0;
    private List<SubjectListBean.RowsBean> mSubjectList;
    /**
     * Subject ID of the page on screen, sent together with currentGradeId to the chapter query
     * behind the filter button.
     */
    private int currentSubId;
    private int currentGradeId;
    private boolean isLogin;
    private List<GradeListBean.RowsBean> gradeListRows;
    private ViewPager viewPager;
    private LearnTaskCourseAdapter learnTaskCourseAdapter;
    private SlidingTabLayout slidingTabLayout;
    /**
     * Grade chosen earlier, read from preferences only for logged-in users; it outranks ownGrade.
     */
    private GradeListBean.RowsBean gradeFromSp;
    private GetGradeInfo.OwnGradeBean ownGrade;
    /**
     * Index of the selected page, used to reach that page's fragment in
     * refreshCurrentFragmentPage.
     */
    private int currentFragmentPosition = 0;
    /**
     * True requests grade list type 1 and subject type 2 and hides the filter button; false
     * requests types 2 and 1.
     */
    private boolean isMiddleCourse;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityMiddleHighSchCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MiddleHighSchCoursePresenter createPresenter() {
        return new MiddleHighSchCoursePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvGrade = ((ActivityMiddleHighSchCourseBinding) binding).tvGrade;
        slidingTabLayout = ((ActivityMiddleHighSchCourseBinding) binding).slTablayout;
        ((ActivityMiddleHighSchCourseBinding) binding).ivBack.setOnClickListener(this);
        tvGrade.setOnClickListener(this);
        ((ActivityMiddleHighSchCourseBinding) binding).btnFilter.setOnClickListener(this);
        ((ActivityMiddleHighSchCourseBinding) binding).etSearch.setOnClickListener(this);
        viewPager = ((ActivityMiddleHighSchCourseBinding) binding).viewPage;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages exist only after onSubjectList has filled mSubjectList, so the list is set
                // by the time a page can be selected and is indexed by the page position.
                currentSubId = mSubjectList.get(position).getSubjectId();
                currentFragmentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Read on every initData run, so a reload from refreshPage uses the current login state.
        isLogin = SPCacheUtil.getBoolean("is_login", false);
        isMiddleCourse = getIntent().getBooleanExtra("is_middle_course", false);
        // Logged in: the saved grade is loaded and the user's own grade is fetched first, and
        // onGradeInfo then requests the grade list. Logged out: the grade list is requested
        // directly.
        if (isLogin) {
            String gradeStr = SPCacheUtil.getString(Constant.SharedPrefKey.COURSE_SELECT_GRADE, null);
            if (!TextUtils.isEmpty(gradeStr)) {
                gradeFromSp = new Gson().fromJson(gradeStr, GradeListBean.RowsBean.class);
            }
            String gradeId = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE_ID, null);
            mPresenter.getGradeInfo(gradeId);
        } else {
            mPresenter.getGradeList(isMiddleCourse ? 1 : 2);

        }

        if (isMiddleCourse) {
            // In middle-course mode the filter button is hidden, so the tab strip's right margin
            // is set to 0.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) slidingTabLayout.getLayoutParams();
            layoutParams.rightMargin = 0;
            slidingTabLayout.setLayoutParams(layoutParams);
        }
        ((ActivityMiddleHighSchCourseBinding) binding).btnFilter.setVisibility(isMiddleCourse ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_grade:
                showChooseGradeDialog();
                break;
            case R.id.btn_filter:
                getChapterSectionList();
                break;
            case R.id.et_search:
                JumpUtil.startSearchActivity(this);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Checks exactly one row by priority: the saved grade's ID, else the own grade's ID, else the
     * row at selectGradePosition. Example: a saved grade ID of 7 checks the row with ID 7 and
     * unchecks all others; if no row has ID 7, none is checked. Nothing is shown until the grade
     * list has loaded.
     */
    private void showChooseGradeDialog() {
        if (gradeListRows != null) {
            if (gradeFromSp != null) {
                int checkGradeId = gradeFromSp.getGradeId();
                for (int i = 0; i < gradeListRows.size(); i++) {
                    if (gradeListRows.get(i).getGradeId() == checkGradeId) {
                        gradeListRows.get(i).setChecked(true);
                    } else {
                        gradeListRows.get(i).setChecked(false);
                    }
                }
            } else {
                if (ownGrade != null) {
                    int checkGradeId = ownGrade.getGradeId();
                    for (int i = 0; i < gradeListRows.size(); i++) {
                        if (gradeListRows.get(i).getGradeId() == checkGradeId) {
                            gradeListRows.get(i).setChecked(true);
                        } else {
                            gradeListRows.get(i).setChecked(false);
                        }
                    }
                } else {
                    for (int i = 0; i < gradeListRows.size(); i++) {
                        if (i == selectGradePosition) {
                            gradeListRows.get(i).setChecked(true);
                        } else {
                            gradeListRows.get(i).setChecked(false);
                        }
                    }
                }
            }
            DialogUtil.showCenterChooseGradeDialog(this, isMiddleCourse, gradeListRows);
        }


    }

    @Override
    public void onGradeList(GradeListBean gradeList) {
        if (gradeList != null) {
            if (gradeList.getRows() != null) {
                // A null or empty list leaves gradeListRows and the label unchanged, and no
                // subjects are requested.
                if (gradeList.getRows().size() != 0) {
                    gradeListRows = gradeList.getRows();
                    if (gradeFromSp != null) {//sp中有年级数据
                        mPresenter.getSubjectList(isMiddleCourse ? 2 : 1, gradeFromSp.getGradeId());
                        String gradeName = gradeFromSp.getGradeName();
                        // If the name contains "上" anywhere, its last character is dropped,
                        // whatever that character is. Example: "ABC上" has length 4, so
                        // substring(0, 3) shows "ABC".
                        if (gradeName.contains("上")) {
                            tvGrade.setText(gradeName.substring(0, gradeName.length() - 1));
                        } else {
                            tvGrade.setText(gradeName);
                        }
                        currentGradeId = gradeFromSp.getGradeId();
                    } else {//sp中无年级数据
                        if (ownGrade != null) {//有年级数据
                            currentGradeId = ownGrade.getGradeId();
                            String gradeNameStr = ownGrade.getGradeName();
                            mPresenter.getSubjectList(isMiddleCourse ? 2 : 1, currentGradeId);
                            if (gradeNameStr.contains("上")) {
                                tvGrade.setText(gradeNameStr.substring(0, gradeNameStr.length() - 1));
                            } else {
                                tvGrade.setText(gradeNameStr);
                            }
                        } else {
                            // Fallback when no grade is saved or owned: the row at
                            // selectGradePosition, which is 0 on first load.
                            currentGradeId = gradeListRows.get(selectGradePosition).getGradeId();
                            mPresenter.getSubjectList(isMiddleCourse ? 2 : 1, gradeListRows.get(selectGradePosition).getGradeId());
                            if (gradeListRows.get(selectGradePosition).getGradeName().contains("上")) {
                                String gradeNameStr = gradeListRows.get(selectGradePosition).getGradeName();
                                tvGrade.setText(gradeNameStr.substring(0, gradeNameStr.length() - 1));
                            } else {
                                tvGrade.setText(gradeListRows.get(selectGradePosition).getGradeName());
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The current subject is the one of the page the pager shows: the first one, matching tab 0,
     * when the adapter is first created; replaced pages keep the pager's position.
     */
    @Override
    public void onSubjectList(SubjectListBean subjectList) {
        if (subjectList != null) {
            if (subjectList.getRows() != null) {
                mSubjectList = subjectList.getRows();
                // Example: with the pager on index 3 and a new list of 2 subjects, position
                // becomes 1; an empty list gives -1, so currentSubId becomes 0.
                int position = Math.min(viewPager.getCurrentItem(), mSubjectList.size() - 1);
                currentSubId = position < 0 ? 0 : mSubjectList.get(position).getSubjectId();
                // Pages are built for the grade chosen by the same priority as in onGradeList, so
                // they match the label.
                if (gradeFromSp != null) {
                    mPresenter.createItemPage(mSubjectList, gradeFromSp.getGradeId());
                } else {
                    if (ownGrade != null) {
                        mPresenter.createItemPage(mSubjectList, ownGrade.getGradeId());
                    } else {
                        GradeListBean.RowsBean row = gradeListRows.get(selectGradePosition);
                        mPresenter.createItemPage(mSubjectList, row.getGradeId());
                    }

                }
            }
        }
    }

    @Override
    public void onItemPageCreated(List<CourseItemPage> mPageList) {
        this.mPageList = mPageList;
        // The first call creates the adapter and binds the tab layout to the pager once; later
        // calls only swap the pages.
        if (learnTaskCourseAdapter == null) {
            learnTaskCourseAdapter = new LearnTaskCourseAdapter(this.getSupportFragmentManager());
            learnTaskCourseAdapter.setPages(mPageList);
            ((ActivityMiddleHighSchCourseBinding) binding).viewPage.setAdapter(learnTaskCourseAdapter);
            ((ActivityMiddleHighSchCourseBinding) binding).slTablayout.setViewPager(viewPager);
            ((ActivityMiddleHighSchCourseBinding) binding).slTablayout.setCurrentTab(0);
        } else {
            learnTaskCourseAdapter.setPages(mPageList);
        }
    }

    @Override
    public void onGradeInfo(GetGradeInfo gradeInfo) {
        // The own grade is stored before the grade list is requested, so onGradeList can already
        // use it.
        ownGrade = gradeInfo.getOwnGrade();
        mPresenter.getGradeList(isMiddleCourse ? 1 : 2);
    }

    @Override
    public void onChapterSectionList(ChapterSectionBean chapterSectionBean) {
        // A null result, null rows and empty rows all show the same message.
        if (chapterSectionBean == null) {
            toast("暂无章节数据");
            return;
        }
        List<ChapterSectionBean.RowsBean> rows = chapterSectionBean.getRows();
        if (rows != null) {
            if (rows.size() != 0) {
                DialogUtil.showVideoLessonsDialog(this, slidingTabLayout, rows);
            } else {
                toast("暂无章节数据");
            }
        } else {
            toast("暂无章节数据");
        }

    }

    /**
     * Called with the grade picked in the dialog. For logged-in users the choice is saved, so the
     * saved-grade lookup in the rerun initData finds it. Logged-out users never load a saved
     * grade, so the new selectGradePosition picks the row.
     */
    public void refreshPage(GradeListBean.RowsBean selectGradeBean, int selectGradePosition) {
        currentGradeId = selectGradeBean.getGradeId();
        if (isLogin) {
            String selectGradeBeanStr = new Gson().toJson(selectGradeBean);
            SPCacheUtil.putString(Constant.SharedPrefKey.COURSE_SELECT_GRADE, selectGradeBeanStr);
        }
        this.selectGradePosition = selectGradePosition;
        initData();
        // Shows the full name at once; when the reload reaches onGradeList, the label is set again
        // by its own trimming rule.
        tvGrade.setText(selectGradeBean.getGradeName());
    }

    private void getChapterSectionList() {
        mPresenter.getChapterSectionList(currentSubId, currentGradeId);
    }

    public void refreshCurrentFragmentPage(int chapterId, int sectionId) {
        // Chapter 0 together with section 0 reloads the whole screen. Otherwise the IDs go to the
        // current page's fragment, which is cast to MiddleHighCourseFragment.
        if (chapterId == 0 && sectionId == 0) {
            initData();
        } else {
            MiddleHighCourseFragment mf = (MiddleHighCourseFragment) mPageList.get(currentFragmentPosition).getFragment();
            mf.refreshCurrentFragmentPage(chapterId, sectionId);
            Log.e("=====", "chapterId:" + chapterId + "    sectionId:" + sectionId);
        }
    }
}
