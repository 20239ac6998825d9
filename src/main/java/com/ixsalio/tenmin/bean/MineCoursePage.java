/*
 * Pairs a title string with an androidx Fragment instance; the bean stores the Fragment reference
 * itself, not a copy or a factory.
 */
package com.ixsalio.tenmin.bean;

import androidx.fragment.app.Fragment;

public class MineCoursePage {

    private String title;
    private Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
