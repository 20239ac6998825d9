/*
 * Shows the membership options of one table as a selectable list and posts the chosen row as an
 * OpenMemberEvent, which sets the introduction text in every instance of this fragment. initData
 * reads the id and tableId arguments stored by newInstance and asks the presenter for that table's
 * rows. The result callback keeps those rows and hands them to getResult, which rebuilds the list
 * items, marks the row at index click as selected and may post it. A tap stores its position and
 * reruns getResult on the kept rows, and becoming visible reposts the selected row, so the text
 * follows the tab being shown.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.tenmin.adapter.OpenMemberShipFragmentAdapter;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultDetailBean;
import com.ixsalio.tenmin.bean.OpenMemberShipFragmentBean;
import com.ixsalio.tenmin.bean.RowsBean;
import com.ixsalio.tenmin.databinding.OrderRecycleBinding;
import com.ixsalio.tenmin.event.OpenMemberEvent;
import com.ixsalio.tenmin.mvp.OpenMemberShipFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.OpenMemberShipFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能: 开通会员中的fragment
 */

public class OpenMemberShipFragment extends BaseMvpFragment<OpenMemberShipFragmentPresenter> implements OpenMemberShipFragmentContract.View {

    /**
     * Reused across rebuilds: getResult clears and refills it, and each new adapter is given this
     * same list.
     */
    private ArrayList<OpenMemberShipFragmentBean> homePages = new ArrayList<>();
    private RecyclerView recyclerView;
    private OpenMemberShipFragmentAdapter openMemberShipFragmentAdapter;
    /**
     * click is the index of the selected row and starts at 0, so the first row is selected on
     * load; tableId decides whether that default selection is posted.
     */
    private int id,tableId,click;
    private TextView textView;
    private String price;
    /**
     * Rows from the last presenter result, kept so a tap can rebuild the list without a new
     * request.
     */
    private  List<RowsBean> rowsBeans;
    /**
     * The currently selected row, reposted by setUserVisibleHint; null until getResult has run.
     */
    private RowsBean datas;
    /**
     * False until the user taps a row; it lets a tap on row 0 post an event even when tableId is
     * not 0.
     */
    private Boolean isClick;
    public static OpenMemberShipFragment newInstance(int id, int tableId) {
        OpenMemberShipFragment openMemberShipFragment = new OpenMemberShipFragment();
        Bundle args = new Bundle();
        args.putInt("id",id);
        args.putInt("tableId",tableId);
        openMemberShipFragment.setArguments(args);
        return openMemberShipFragment;
    }

    @Override
    protected void initData() {
        click = 0;
        isClick = false;
        id = getArguments().getInt("id");
        tableId = getArguments().getInt("tableId");
        mPresenter.getOpenMemberShipTableDetail(id);
    }

    @Override
    protected void initView(View view) {

        recyclerView = ((OrderRecycleBinding)viewBinding).recycler;
        textView = ((OrderRecycleBinding)viewBinding).introlDetail;
    }

    @Nullable
    @Override
    protected ViewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return OrderRecycleBinding.inflate(inflater,container,false);
    }

    @Override
    protected OpenMemberShipFragmentPresenter createPresenter() {
        return new OpenMemberShipFragmentPresenter(getActivity());
    }

    private void initRecyclerView(ArrayList<OpenMemberShipFragmentBean> recycleItemBeans) {

        // A new adapter and click listener are installed on every rebuild, replacing the previous
        // ones.
        openMemberShipFragmentAdapter = new OpenMemberShipFragmentAdapter(getActivity(), recycleItemBeans);
        recyclerView.setAdapter(openMemberShipFragmentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        openMemberShipFragmentAdapter.setOnItemClickListener(new OpenMemberShipFragmentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Stored before the rebuild, because getResult marks the row whose index equals
                // click as selected and posts it once a row has been tapped.
                click = position;
                isClick = true;
                getResult( rowsBeans);

            }

        });

    }

    @Override
    public void getOpenMemberShipTableDetailResult(GetOpenMemberShipResultDetailBean getOpenMemberShipResultBean) {
        if(getOpenMemberShipResultBean!=null) {
            rowsBeans = getOpenMemberShipResultBean.getRows();
            getResult(getOpenMemberShipResultBean.getRows());
        }
    }

    private void getResult(List<RowsBean> rows){
        homePages.clear();
        for(int i =0;i<rows.size();i++){
            OpenMemberShipFragmentBean recycleItemBean = new OpenMemberShipFragmentBean();
            recycleItemBean.setContent("订阅可享"+rows.get(i).getName()+ rows.get(i).getTimeMsg()+"的课程");
            recycleItemBean.setData( rows.get(i).getTimeMsg());
            recycleItemBean.setPrice(rows.get(i).getPrice()+"");
            recycleItemBean.setTitle(rows.get(i).getName());
            // Example on first load, with click 0 and isClick false: row 0 is selected and stored
            // in datas, but it is posted only when tableId is 0, so with tableId 1 nothing is
            // posted until the tab becomes visible. After a tap on row 2, click is 2, the second
            // check passes and row 2 is posted.
            if(click==i){
                recycleItemBean.setClick(true);
                datas = rows.get(i);
                if(click == 0 &&tableId==0)
                   EventBus.getDefault().post(new OpenMemberEvent(rows.get(i)));
                if(click!=0||isClick)
                    EventBus.getDefault().post(new OpenMemberEvent(rows.get(i)));

            }else{
                recycleItemBean.setClick(false);
            }

            homePages.add(recycleItemBean);
        }

        initRecyclerView(homePages);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openMemberEvent(OpenMemberEvent openMemberEvent) {
        if(openMemberEvent != null && openMemberEvent.getData() != null){
            // Each subscribed instance sets its own introduction text from the posted row; events
            // without a row, such as a repost before data has loaded, are skipped.
            textView.setText(openMemberEvent.getData().getIntrolDetail());

        }

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // datas is null before the first result, so the event posted then carries no row and
            // openMemberEvent ignores it.
            EventBus.getDefault().post(new OpenMemberEvent(datas));

        }
    }
    @Override
    public boolean needEventBus() {
        return true;
    }
}
