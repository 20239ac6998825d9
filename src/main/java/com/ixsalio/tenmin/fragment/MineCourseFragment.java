/*
 * Shows the user's courses for one id and subject as a vertical list. initData asks the presenter
 * for the list. getCourseListInfoResult copies each returned course into a MineCourseFragmentBean
 * holding its title, a "N人学过" learner count and its cover URL, then builds a new adapter over that
 * list. A click maps the row position back into datas, which works because the loop builds
 * homePages one-to-one and in the same order.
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
import com.ixsalio.module_base.bean.GetCourseListBean;
import com.ixsalio.tenmin.adapter.MineCourseFragmentAdapter;
import com.ixsalio.tenmin.bean.MineCourseFragmentBean;
import com.ixsalio.tenmin.databinding.CourseRecycleBinding;
import com.ixsalio.tenmin.mvp.MineCourseFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.MineCourseFragmentPresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class MineCourseFragment extends BaseMvpFragment<MineCourseFragmentPresenter> implements MineCourseFragmentContract.View {

    private static final String ARG_ID = "id";
    private static final String ARG_SUBJECT = "subject";

    /**
     * These are read from the arguments in onCreate and stay 0 if no arguments were set.
     */
    private int id;
    private int subjectId;

    private RecyclerView recyclerView;
    /**
     * This list is reused across results: it is cleared, refilled and then handed to each new
     * adapter.
     */
    private ArrayList<MineCourseFragmentBean> homePages = new ArrayList<>();
    private MineCourseFragmentAdapter mineCourseFragmentAdapter;
    /**
     * The raw rows are kept so that clicks can look up the course id by position.
     */
    private List<GetCourseListBean.DataBean> datas;


    public static MineCourseFragment newInstance(int id, int subject) {
        MineCourseFragment fragment = new MineCourseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putInt(ARG_SUBJECT, subject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_ID);
            subjectId = getArguments().getInt(ARG_SUBJECT);
        }
    }

    @Override
    protected void initData() {
        // The request is sent from initData; nothing else in this class sends it.
        mPresenter.getCourseListInfo(id, subjectId);

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView =((CourseRecycleBinding)viewBinding).recycler;
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return CourseRecycleBinding.inflate(inflater,container,false);
    }

    @Override
    protected MineCourseFragmentPresenter createPresenter() {
        return new MineCourseFragmentPresenter(getActivity());
    }

    //    跟着数据去改变recycleView
    private void initRecyclerView(ArrayList<MineCourseFragmentBean> homePages) {
        // A new adapter and click listener are created on every result instead of updating the old
        // adapter.
        mineCourseFragmentAdapter = new MineCourseFragmentAdapter(getActivity(), homePages);
        recyclerView.setAdapter(mineCourseFragmentAdapter);
        //设置管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The position indexes datas directly, because homePages was built from datas in the same
        // order.
        mineCourseFragmentAdapter.setOnItemClickListener(new MineCourseFragmentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                //跳转
                JumpUtil.startVideoDetailActivity(getContext(),datas.get(position).getId(),"kecheng");
            }
        });
    }

    //我的课程道接口回调
    @Override
    public void getCourseListInfoResult(GetCourseListBean getCourseListBean) {
        // Clearing first stops rows from an earlier result from piling up in the shared list.
        homePages.clear();
        datas = getCourseListBean.getData();
        // getData() has to return a list here, since size() is called on it without a check.
        for (int i = 0; i < datas.size(); i++) {
            MineCourseFragmentBean homePage = new MineCourseFragmentBean();
            homePage.setTitle(datas.get(i).getVideoTitle());
            // For example, a clickPeople of 120 gives the text "120人学过".
            homePage.setContent(datas.get(i).getClickPeople()+"人学过");
            homePage.setUrl(datas.get(i).getCoverUrl());
            homePages.add(homePage);
        }
        initRecyclerView(homePages);
    }
}
