/*
 * Feeds a ViewPager from a list of CourseItemPage, returning each page's own fragment and using
 * its title as the tab label.
 */
package com.ixsalio.tenmin.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsalio.tenmin.bean.CourseItemPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分页：每页一个 CourseItemPage，标题作为标签名
 */
public class LearnTaskCourseAdapter extends FragmentPagerAdapter {

    private List<CourseItemPage> mPages = new ArrayList<>();

    public LearnTaskCourseAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 整体替换页面，新页面用新的 fragment
     */
    public void setPages(List<CourseItemPage> pages) {
        // The list is kept as passed, not copied, and must not be null, since getCount calls size
        // on it.
        mPages = pages;
        notifyDataSetChanged();
    }

    @NonNull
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
        // CourseItemPage does not override hashCode, so each page object has its own id. New page
        // objects give new ids, and the pager calls getItem for them instead of reusing old
        // fragments.
        return mPages.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-add every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTitle();
    }
}
