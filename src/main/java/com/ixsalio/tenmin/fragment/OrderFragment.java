/*
 * Lists the current user's orders and opens an order's detail screen on tap. initData shows
 * loading, reads the type argument stored by newInstance, sets isAll from whether setOrderType
 * supplied an order type, and asks the presenter for orders with the stored user id.
 * getOrderResult turns each returned row into an OrderFragmentBean, taking subject, image and
 * title from the row's JSON orderDesc. initRecyclerView then installs an adapter over those beans
 * and hides the loading. Its click listener copies the tapped bean's fields into intent extras for
 * OrderDetailActivity.
 */
package com.ixsalio.tenmin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.bean.GetOrderListBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.OrderDetailActivity;
import com.ixsalio.tenmin.adapter.OrderFragmentAdpater;
import com.ixsalio.tenmin.bean.OrderFragmentBean;
import com.ixsalio.tenmin.databinding.CourseRecycleBinding;
import com.ixsalio.tenmin.mvp.OrderFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.OrderFragmentPresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 订单Fragment
 */

public class OrderFragment extends BaseMvpFragment<OrderFragmentPresenter> implements OrderFragmentContract.View {

    /**
     * Cleared and refilled by each result; the adapter and the click listener both read from this
     * same list.
     */
    private ArrayList<OrderFragmentBean> homePages = new ArrayList<>();
    private RecyclerView recyclerView;
    private OrderFragmentAdpater orderFragmentAdpater;
    private Boolean isAll;
    private String type;
    public static OrderFragment newInstance(String type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    private String  orderTypes;
    @Override
    protected void initData() {

        showLoading();
        type = getArguments().getString("type");
        // orderTypes is set only through setOrderType. It must be called before initData, or the
        // list is treated as the "all" list.
        if(orderTypes==null)
            isAll = true;
        else
            isAll =false;
        // Falls back to "guest" when no user id is stored.
        String id = SPCacheUtil.getString(Constant.SharedPrefKey.USER_ID, "guest");
        mPresenter.getOrderList(type,orderTypes,id);
    }

    @Override
    protected void initView(View view) {
        recyclerView = ((CourseRecycleBinding)viewBinding).recycler;
    }

    @Nullable
    @Override
    protected ViewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CourseRecycleBinding.inflate(inflater,container,false);
    }

    @Override
    protected OrderFragmentPresenter createPresenter() {
        return new OrderFragmentPresenter(getActivity());
    }

    /**
     * Runs for each non-null result and replaces the adapter; it is also where the loading shown
     * in initData ends, so a null result leaves the loading showing.
     */
    private void initRecyclerView(ArrayList<OrderFragmentBean> recycleItemBeans) {

        orderFragmentAdpater = new OrderFragmentAdpater(getActivity(), recycleItemBeans);
        recyclerView.setAdapter(orderFragmentAdpater);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        orderFragmentAdpater.setOnItemClickListener(new OrderFragmentAdpater.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // Extra names differ from bean names: "state" carries content, which holds the
                // row's state, and "orderNo" carries data, which holds the order number.
                intent.putExtra("state",recycleItemBeans.get(position).getContent());
                intent.putExtra("orderType",recycleItemBeans.get(position).getOrderType());
                intent.putExtra("url",recycleItemBeans.get(position).getPhoto());
                intent.putExtra("subject",recycleItemBeans.get(position).getSubject());
                intent.putExtra("price",recycleItemBeans.get(position).getPrice());
                intent.putExtra("orderNo",recycleItemBeans.get(position).getData());
                intent.putExtra("orderName",recycleItemBeans.get(position).getNoImageTitle());
                intent.putExtra("orderTime",recycleItemBeans.get(position).getOrderTime());
                intent.putExtra("msg",recycleItemBeans.get(position).getMsg());
                intent.putExtra("payType",recycleItemBeans.get(position).getPayType());
                intent.putExtra("id",recycleItemBeans.get(position).getId());
                startActivity(intent);
            }

        });
        hideLoading();
    }


    @Override
    public void getOrderResult(GetOrderListBean getOrderListBean) {
        if(getOrderListBean==null)
            return;
        // After sending the user to login the method does not return, so any rows in the same
        // response are still mapped.
        if(getOrderListBean.getCode()==Constant.TOKEN_OUT_TIME)
            JumpUtil.toLogin();
        List<GetOrderListBean.RowsBean> rows = getOrderListBean.getRows();
        homePages.clear();
        for(int i=0;i<rows.size();i++){
            OrderFragmentBean orderFragmentBean = new OrderFragmentBean();
            orderFragmentBean.setContent(rows.get(i).getState());
            orderFragmentBean.setId(rows.get(i).getId());
            orderFragmentBean.setData(rows.get(i).getOrderNo().toString());
            orderFragmentBean.setOrderType(rows.get(i).getOrderType());
            orderFragmentBean.setMsg(rows.get(i).getStuMsg());
            orderFragmentBean.setPayType(rows.get(i).getPayType());
            orderFragmentBean.setOrderTime(rows.get(i).getOrderTime());
            // Every bean gets the same flag, copied from isAll.
            if(isAll){
                orderFragmentBean.setAll(true);
            }
            else
                orderFragmentBean.setAll(false);
            JSONObject jsonObject = null;
            // orderDesc must be a JSON object with subjectName, orderUrl and orderName; on a
            // JSONException the fields after the failing read stay unset, but the price is still
            // set and the bean is still added.
            try {
                jsonObject = new JSONObject(rows.get(i).getOrderDesc());
                if(!jsonObject.getString("subjectName").equals("")){
                    // Only the first character of the subject name is kept, e.g. "Math" becomes
                    // "M"; an empty name gives an empty subject.
                    orderFragmentBean.setSubject(jsonObject.getString("subjectName").substring(0,1));
                }else{
                    orderFragmentBean.setSubject("");
                }
                orderFragmentBean.setPhoto(jsonObject.getString("orderUrl"));
                orderFragmentBean.setNoImageTitle(jsonObject.getString("orderName"));
                orderFragmentBean.setHaveImageTitle(jsonObject.getString("orderName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Prefixes the yuan sign, e.g. a price of 99 becomes "￥99".
            orderFragmentBean.setPrice("￥"+rows.get(i).getOrderPrice());

            homePages.add(orderFragmentBean);
        }
        initRecyclerView(homePages);

    }

    /**
     * Stores the order type that initData sends to the presenter and uses to set isAll.
     */
    public void setOrderType(String orderType){
        orderTypes = orderType;
    }

}
