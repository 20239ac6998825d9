/*
 * Shows a tabbed pager of ten course-management pages, with a manage button that switches them
 * into a second mode. initView builds the pages with CourseManagementFragment.newInstance(1, 1,
 * show), each titled 语文. Pressing tv_manage shows the collect view, sets show to true and calls
 * initView again, which rebuilds the pages with the new flag and hands them to the existing
 * adapter. initData is empty, so no presenter request starts here.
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
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.MineCoursePage;
import com.ixsalio.tenmin.databinding.ActivityCourseManagementBinding;
import com.ixsalio.tenmin.fragment.CourseManagementFragment;
import com.ixsalio.tenmin.mvp.CourseManagementContract;
import com.ixsalio.tenmin.mvp.presenter.CourseManagementPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseMvpActivity<CourseManagementPresenter> implements CourseManagementContract.View {


    private MyViewPagerAdapter pagerAdapter;
    private List<MineCoursePage> mPageList;

    /**
     * Passed to every new fragment; once set true, it stays true.
     */
    private Boolean show = false;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // A fresh list on each call, so rebuilt pages replace the old ones rather than being added
        // to them.
        mPageList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MineCoursePage mineCoursePage = new MineCoursePage();
            mineCoursePage.setFragment(CourseManagementFragment.newInstance(1,1,show));
            mineCoursePage.setTitle("语文");
            mPageList.add(mineCoursePage);
        }

        // The adapter and tab layout are set up once; later calls from widgetClick only swap the
        // pages.
        if (pagerAdapter == null) {
            pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
            pagerAdapter.setPages(mPageList);
            ((ActivityCourseManagementBinding)binding).viewPage.setAdapter(pagerAdapter);
            ((ActivityCourseManagementBinding)binding).slTablayout.setViewPager(((ActivityCourseManagementBinding)binding).viewPage);
        } else {
            pagerAdapter.setPages(mPageList);
        }

        ((ActivityCourseManagementBinding)binding).tvManage.setOnClickListener(this);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityCourseManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void widgetClick(View v) {
        // iv_back closes the screen and tv_manage triggers the rebuild; initView registers the
        // activity itself as tvManage's click listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manage:
                ((ActivityCourseManagementBinding)binding).collect.setVisibility(View.VISIBLE);
                show = true;
                // This also runs super.initView again and sets the listener again.
                initView();
                break;
        }
    }

    @Override
    protected CourseManagementPresenter createPresenter() {
        return new CourseManagementPresenter(this);
    }

    /**
     * Fragments are hidden rather than detached, and each setPages makes the pager build every
     * page again, because getItemPosition returns POSITION_NONE.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        private List<MineCoursePage> mPages;
        private FragmentManager fragmentManager;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentManager = fm;
        }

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
            // Fragments are keyed by the page object's hash, so a rebuilt list gets new fragments
            // instead of reusing the old tags.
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
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Fragment fragment = (Fragment) object;
            // Hides the fragment without detaching it, so earlier fragments stay in the manager.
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
