/*
 * Shows a course management screen as ten tabbed pages, each a CourseManagementFragment titled
 * "语文" and created with arguments 1, 1 and the current show flag. initView builds the page list,
 * then either installs MyViewPagerAdapter with the tab strip or hands the new list to the existing
 * adapter. Tapping manage reveals the collect view, sets show to true and reruns initView, so
 * every page is rebuilt with the flag on. The adapter's hash-based item ids and POSITION_NONE make
 * the pager replace the old fragments.
 */
package com.ixsalio.tenmin.activity;

import android.view.View;
import android.view.ViewGroup;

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

public class CourseManagementActivity extends BaseMvpActivity<CourseManagementPresenter> implements CourseManagementContract.View{
    private MyViewPagerAdapter pagerAdapter;
    private List<MineCoursePage> mPageList;
    /**
     * Passed to each new fragment; it becomes true once manage is tapped and stays true.
     */
    private Boolean show=false;
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        super.initView();
        // Each call builds a fresh list and fresh page objects, which gives every page a new item
        // id.
        mPageList = new ArrayList<>();
        for (int i = 0; i <10; i++) {
            MineCoursePage coursePage = new MineCoursePage();
            coursePage.setFragment(CourseManagementFragment.newInstance(1,1,show));
            coursePage.setTitle("语文");
            mPageList.add(coursePage);
        }
        // The first call attaches the adapter and tabs; later calls only swap the page list and
        // notify.
        if(pagerAdapter==null){
            pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
            pagerAdapter.setPages(mPageList);
            ((ActivityCourseManagementBinding) binding).viewPage.setAdapter(pagerAdapter);
            ((ActivityCourseManagementBinding) binding).slTablayout.setViewPager(((ActivityCourseManagementBinding) binding).viewPage);
        }else {
            pagerAdapter.setPages(mPageList);
        }
        ((ActivityCourseManagementBinding) binding).tvManage.setOnClickListener(this);
    }
    final class MyViewPagerAdapter extends FragmentPagerAdapter {
        private List<MineCoursePage> mPages;
        private FragmentManager fragmentManager;

        public MyViewPagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the others are held at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragmentManager = fm;
        }

        public void setPages(List<MineCoursePage> pages) {
            mPages = pages;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mPages.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the page object's hashCode. FragmentPagerAdapter finds existing
            // fragments by a tag built from this id, so a page whose hash differs gets its
            // fragment from getItem instead of reusing an old one.
            return mPages.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPages.get(position).getTitle();
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // After the base class adds or re-attaches the fragment, it is explicitly shown, which
            // undoes the hide from destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Hides the fragment instead of calling super, so it stays added to the manager while
            // it is out of range.
            Fragment fragment = (Fragment) object;
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .commitAllowingStateLoss();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-create every page.
            return POSITION_NONE;
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityCourseManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void widgetClick(View v) {
        // Back closes the screen; manage shows the collect view and rebuilds all pages with show
        // set.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manage:
                ((ActivityCourseManagementBinding) binding).collect.setVisibility(View.VISIBLE);
                show=true;
                // Rerunning initView also calls super.initView again and sets the manage click
                // listener again.
                initView();
                break;
        }
    }

    @Override
    protected CourseManagementPresenter createPresenter() {
        return new CourseManagementPresenter(this);
    }
}
