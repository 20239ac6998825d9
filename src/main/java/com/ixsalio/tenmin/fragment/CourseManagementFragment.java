/*
 * Shows a vertical course list inside a presenter-backed fragment. newInstance packs id, subjectId
 * and a show flag into the arguments Bundle, and onCreate unpacks them. initView takes the
 * RecyclerView from the view binding. initData then builds twenty identical items, each carrying
 * the show flag, and attaches them through a new adapter. Tapping any row shows a toast.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.adapter.MineCourseManagementFragmentAdapter;
import com.ixsalio.tenmin.bean.MineCourseManagementFragmentBean;
import com.ixsalio.tenmin.databinding.CourseRecycleBinding;
import com.ixsalio.tenmin.mvp.CourseManagementFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.CourseManagementFragmentPresenter;

import java.util.ArrayList;

/**
 * 课程管理
 */
public class CourseManagementFragment extends BaseMvpFragment<CourseManagementFragmentPresenter> implements CourseManagementFragmentContract.View {
    /**
     * Bundle keys shared by newInstance and onCreate; changing one side without the other makes
     * getInt/getBoolean return their defaults.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_SUBJECT = "subject";
    private static final String ARG_SHOW = "show";
    private ArrayList<MineCourseManagementFragmentBean> homePages = new ArrayList<>();
    private int id;
    private int subjectId;
    /**
     * Boxed so it stays null when the fragment is created without arguments and onCreate never
     * assigns it.
     */
    private Boolean show;
    private MineCourseManagementFragmentAdapter mineCourseManagementFragmentAdapter;
    private RecyclerView recyclerView;

    /**
     * Use this rather than the constructor: the values travel in the arguments Bundle, so onCreate
     * can read them back after the system recreates the fragment.
     */
    public static CourseManagementFragment newInstance(int id,int subjectId,boolean show) {
        CourseManagementFragment fragment = new CourseManagementFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putBoolean(ARG_SHOW, show);
        args.putInt(ARG_SUBJECT, subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: id and subjectId stay 0, and show
        // stays null.
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_ID);
            subjectId = getArguments().getInt(ARG_SUBJECT);
            show = getArguments().getBoolean(ARG_SHOW);
        }
    }

    @Override
    protected void initData() {
        // Clearing first means a repeated initData yields exactly 20 items, not 40, 60 and so on.
        homePages.clear();
        for (int i = 0; i < 20; i++) {
            MineCourseManagementFragmentBean mineCourseManagementFragmentBean = new MineCourseManagementFragmentBean();
            mineCourseManagementFragmentBean.setTitle("语文");
            mineCourseManagementFragmentBean.setContent("一人学过");
            mineCourseManagementFragmentBean.setShow(show);
            mineCourseManagementFragmentBean.setUrl("https://t7.baidu.com/it/u=2046052691,1352626017&fm=193");
            homePages.add(mineCourseManagementFragmentBean);
        }
        // recyclerView must already be set by initView, or this call fails on a null view.
        initRecyclerView(homePages);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView = ((CourseRecycleBinding) viewBinding).recycler;
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return CourseRecycleBinding.inflate(inflater, container, false);
    }

    @Override
    protected CourseManagementFragmentPresenter createPresenter() {
        return new CourseManagementFragmentPresenter(getActivity());
    }

    /**
     * Creates a fresh adapter on every call, so the list shown is always the one just passed in.
     */
    private void initRecyclerView(ArrayList<MineCourseManagementFragmentBean> homePages) {
        mineCourseManagementFragmentAdapter = new MineCourseManagementFragmentAdapter(getActivity(), homePages);
        recyclerView.setAdapter(mineCourseManagementFragmentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mineCourseManagementFragmentAdapter.setOnItemClickListener(new MineCourseManagementFragmentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                ToastUtil.show(getContext(), "测试测试");
            }
        });
    }

}
