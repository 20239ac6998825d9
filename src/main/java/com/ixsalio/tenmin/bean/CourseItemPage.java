/*
 * Describes one pager tab: an id, the title used as the tab label and the fragment shown. equals
 * and hashCode are not overridden, so pages compare by identity.
 */
package com.ixsalio.tenmin.bean;

import androidx.fragment.app.Fragment;

public class CourseItemPage {

    private int id;
    private String title;
    private Fragment fragment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
