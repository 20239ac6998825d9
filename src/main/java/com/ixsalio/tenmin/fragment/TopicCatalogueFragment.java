/*
 * Shows a topic's lessons as a paged list whose rows either open a lesson or offer payment.
 * initData installs the adapter over mTopicList, an empty view, a tap handler and an auto
 * load-more listener, and shows a progress dialog that only getTopicList's success hides. Callers
 * supply the topic through getTopicList, which loads the page that pageNum holds and replaces the
 * list. They also set hasPay and topicDetailBean, which the tap handler reads. Each load-more
 * advances pageNum and appends the next page until the item count reaches total.
 */
package com.ixsalio.tenmin.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ixsalio.module_base.base.BaseFragment;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.TopicCatalogueAdapter;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.TopicCatologueListBean;
import com.ixsalio.tenmin.bean.TopicDetailBean;
import com.ixsalio.tenmin.databinding.FragmentTopicCatalogueBinding;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.DialogUtil;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 专题目录
 */

public class TopicCatalogueFragment extends BaseFragment {
    /**
     * Backs the adapter; the tap handler looks rows up here by position.
     */
    private List<TopicCatologueListBean.RowsBean>mTopicList = new ArrayList<>();
    /**
     * Page index sent to the server; it starts at 1 and is advanced once per load-more.
     */
    private int pageNum =1;
    private BaseLoadMoreModule loadMoreModule;
    private TopicCatalogueAdapter topicCatalogueAdapter;
    /**
     * total is the server's row count from getTopicList, and it is what stops paging.
     */
    private int gradeId,topicId,total;
    private boolean hasPay;
    private TopicDetailBean topicDetailBean;

    public static TopicCatalogueFragment newInstance() {
        return new TopicCatalogueFragment();
    }
    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        showProgressDialog();
        topicCatalogueAdapter = new TopicCatalogueAdapter(R.layout.topic_catalogue_item, mTopicList);
        ((FragmentTopicCatalogueBinding) viewBinding).rvTopicCatalogue.setAdapter(topicCatalogueAdapter);
        topicCatalogueAdapter.setEmptyView(R.layout.normal_empty_layout);
        topicCatalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // hasPay is read at tap time, so calling setHasPay later changes how taps behave
                // without rebuilding the list.
                if(hasPay){
                    JumpUtil.startTopicVideoDetailActivity(getContext(),mTopicList.get(position).getId(),topicId);
                }else{
                    // Without a topic detail there is nothing to build an order from, so the tap
                    // is ignored.
                    if(topicDetailBean == null){
                        return;
                    }
                    CreateOrderBean createOrderBean = new CreateOrderBean();
                    createOrderBean.setId(topicDetailBean.getId());
                    createOrderBean.setSubjectName(topicDetailBean.getSubjectName());
                    // The order fields describe the whole topic from topicDetailBean, not the
                    // tapped lesson; packageTime is left empty and orderType is fixed at 4.
                    createOrderBean.setPackageTime("");
                    createOrderBean.setOrderUrl(topicDetailBean.getCover());
                    createOrderBean.setOrderName(topicDetailBean.getName());
                    createOrderBean.setPrices(String.valueOf(topicDetailBean.getPrice()));
                    createOrderBean.setOrderType(4);
                    DialogUtil.showPayDialog(getContext(), createOrderBean);
                }

            }
        });

        loadMoreModule = topicCatalogueAdapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request, so the next page is asked for; gradeId and topicId
                // are the values stored by getTopicList.
                pageNum++;
                loadMoreTopicList(gradeId,topicId,pageNum);
            }
        });
    }

    @Nullable
    @Override
    protected ViewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTopicCatalogueBinding.inflate(inflater,container,false);
    }

    /**
     * 获取专题列表
     */
    public void getTopicList(int gradeId,int topicId) {
        this.gradeId=gradeId;
        this.topicId=topicId;
        makeRequest3(create(MainPageApi.class).getTopicCatagolueList(topicId,pageNum,Constant.PAGE_SIZE),new BaseObserver3<TopicCatologueListBean>(){
            @Override
            protected void onSuccess(TopicCatologueListBean topicCatologueListBean) {
                 total = topicCatologueListBean.getTotal();
                List<TopicCatologueListBean.RowsBean> rows = topicCatologueListBean.getRows();
                // Replaces rather than appends, so the list shows only the page just loaded.
                mTopicList.clear();
                mTopicList.addAll(rows);
                topicCatalogueAdapter.notifyDataSetChanged();
                // Ends the progress dialog opened in initData.
                hideProgressDialog();
            }
        });
    }
    /**
     * 加载更多专题列表
     */
    public void loadMoreTopicList(int gradeId,int topicId, int pageNum) {
        makeRequest3(create(MainPageApi.class).getTopicCatagolueList(topicId,pageNum,Constant.PAGE_SIZE),new BaseObserver3<TopicCatologueListBean>(){
            @Override
            protected void onSuccess(TopicCatologueListBean topicCatologueListBean) {
                List<TopicCatologueListBean.RowsBean> rows = topicCatologueListBean.getRows();
                // Example with total 20: if the adapter reports 21 items, 21 - 1 >= 20 holds, so
                // paging ends and the rows just fetched are not added. If it reports 11, the rows
                // are appended and loading continues.
                if(topicCatalogueAdapter.getItemCount()-1>=total){//已超出数据
                    loadMoreModule.loadMoreEnd();
                }else {
                    topicCatalogueAdapter.addData(rows);
                    loadMoreModule.loadMoreComplete();
                }
            }
        });

    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public void setTopicDetailBean(TopicDetailBean topicDetailBean){
        this.topicDetailBean = topicDetailBean;
    }

}
