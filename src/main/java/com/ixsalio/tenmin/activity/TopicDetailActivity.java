/*
 * Shows one topic, chosen by the topicId extra. initView creates the API and hooks the back and
 * buy buttons; initData builds the two tab pages and then requests the topic detail. The detail
 * response fills the header, hands the bean to both fragments and starts the catalogue list. Only
 * after that is the purchase check sent; its answer unlocks the catalogue and hides the buy
 * button. Until the detail arrives topicDetailBean is null, and the buy button does nothing.
 */
package com.ixsalio.tenmin.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;
import com.ixsalio.tenmin.bean.CheckBuyBean;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.TopicDetailBean;
import com.ixsalio.tenmin.databinding.ActivityTopicDetailBinding;
import com.ixsalio.tenmin.fragment.TopicCatalogueFragment;
import com.ixsalio.tenmin.fragment.TopicIntroduceFragment;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题详情: the topic's cover, name and price, with an introduction tab and a catalogue tab. The
 * catalogue opens videos only when the purchase check says the topic is bought.
 */
public class TopicDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * checkBuy product type of a topic, the same number as its order type.
     */
    private static final int PRODUCT_TYPE_TOPIC = 4;

    /**
     * Created in initView and used by every request below, so initView has to run before initData.
     */
    private MainPageApi mainPageApi;
    private int topicId;
    private TopicDetailBean topicDetailBean;
    private TopicIntroduceFragment topicIntroduceFragment;
    private TopicCatalogueFragment topicCatalogueFragment;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityTopicDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mainPageApi = create(MainPageApi.class);
        ((ActivityTopicDetailBinding) binding).ivBack.setOnClickListener(this);
        ((ActivityTopicDetailBinding) binding).btnBuy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is still sent as the topic id.
        topicId = getIntent().getIntExtra("topicId", 0);
        // Tabs are built first because setViewData writes into both fragments created here.
        init();
        getTopicDetail();
    }

    private void init() {
        List<CourseItemPage> list = new ArrayList<>();
        CourseItemPage introducePage = new CourseItemPage();
        // Page ids are 1 and 2 in tab order; the introduction tab sits at index 0 and is selected
        // below.
        introducePage.setId(1);
        introducePage.setTitle("介绍");
        topicIntroduceFragment = TopicIntroduceFragment.newInstance();
        introducePage.setFragment(topicIntroduceFragment);
        list.add(introducePage);

        CourseItemPage cataloguePage = new CourseItemPage();
        cataloguePage.setId(2);
        cataloguePage.setTitle("目录");
        topicCatalogueFragment = TopicCatalogueFragment.newInstance();
        cataloguePage.setFragment(topicCatalogueFragment);
        list.add(cataloguePage);

        LearnTaskCourseAdapter adapter = new LearnTaskCourseAdapter(getSupportFragmentManager());
        adapter.setPages(list);
        ((ActivityTopicDetailBinding) binding).viewPager.setAdapter(adapter);
        ((ActivityTopicDetailBinding) binding).slTablayout.setViewPager(((ActivityTopicDetailBinding) binding).viewPager);
        ((ActivityTopicDetailBinding) binding).slTablayout.setCurrentTab(0);
    }

    private void getTopicDetail() {
        showProgressDialog();
        makeRequest2(mainPageApi.getTopicDetail(topicId), new BaseObserver2<TopicDetailBean>() {
            @Override
            protected void onSuccess(TopicDetailBean bean) {
                // Purchase state is checked only after the detail is shown. If this request fails,
                // checkBuy never runs and the buy button keeps its layout visibility.
                hideProgressDialog();
                setViewData(bean);
                checkBuy();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the progress dialog is closed and topicDetailBean stays null.
                hideProgressDialog();
            }
        });
    }

    private void setViewData(TopicDetailBean bean) {
        topicDetailBean = bean;
        // If the cover cannot be loaded, the empty drawable is shown instead.
        Glide.with(this)
                .load(bean.getCover())
                .error(R.drawable.empty)
                .into(((ActivityTopicDetailBinding) binding).ivCourseCover);
        ((ActivityTopicDetailBinding) binding).tvCourseName.setText(bean.getName());
        ((ActivityTopicDetailBinding) binding).tvLearnNum.setText(bean.getClickPeople() + "人学过");
        ((ActivityTopicDetailBinding) binding).tvPrice.setText(String.valueOf(bean.getPrice()));
        // The introduction tab gets the rich text, and the catalogue tab gets the whole bean
        // before its list is loaded for this topic.
        topicIntroduceFragment.setRichText(bean.getRichText());
        topicCatalogueFragment.setTopicDetailBean(bean);
        // The catalogue request is filtered by topic only; the grade argument is not sent.
        topicCatalogueFragment.getTopicList(0, topicId);
    }

    /**
     * The catalogue stays locked (hasPay false) unless the check answers bought.
     */
    private void checkBuy() {
        makeRequest3(mainPageApi.checkBuy(PRODUCT_TYPE_TOPIC, topicId), new BaseObserver3<CheckBuyBean>() {
            @Override
            protected void onSuccess(CheckBuyBean bean) {
                // true hides the buy button and false shows it. There is no error handler, so a
                // failed check changes neither the catalogue nor the button.
                boolean hasPay = bean.isData();
                topicCatalogueFragment.setHasPay(hasPay);
                ((ActivityTopicDetailBinding) binding).btnBuy.setVisibility(hasPay ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_buy:
                // Ignored until the detail request has succeeded, because the order is built from
                // that bean.
                if (topicDetailBean == null) {
                    return;
                }
                // Built as the catalogue builds it for an unbought topic: order type 4, no package time.
                CreateOrderBean createOrderBean = new CreateOrderBean();
                createOrderBean.setId(topicDetailBean.getId());
                createOrderBean.setSubjectName(topicDetailBean.getSubjectName());
                createOrderBean.setPackageTime("");
                createOrderBean.setOrderUrl(topicDetailBean.getCover());
                createOrderBean.setOrderName(topicDetailBean.getName());
                createOrderBean.setPrices(String.valueOf(topicDetailBean.getPrice()));
                createOrderBean.setOrderType(4);
                // The order goes to the pay dialog; nothing in this activity refreshes the
                // purchase state afterwards.
                DialogUtil.showPayDialog(this, createOrderBean);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
