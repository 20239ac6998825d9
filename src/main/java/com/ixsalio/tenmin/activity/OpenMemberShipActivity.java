/*
 * Shows membership plans as tabs, one OpenMemberShipFragment page per plan row that the presenter
 * returns, with the user's cached name and avatar in the header. initView asks the presenter for
 * the plan table, and getOpenMemberShipTableResult builds parallel title and fragment arrays that
 * the inner pager adapter reads. An OpenMemberEvent stores a plan in the shared datas field, which
 * sets the status text. The buy button needs datas before it builds a CreateOrderBean and opens
 * the confirm-order screen. A login event reruns the whole setup, and a pay event makes every page
 * rebuild.
 */
package com.ixsalio.tenmin.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultBean;
import com.ixsalio.tenmin.bean.RowsBean;
import com.ixsalio.tenmin.databinding.ActivityOpenMemberShipBinding;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.event.OpenMemberEvent;
import com.ixsalio.tenmin.event.WxpayEvent;
import com.ixsalio.tenmin.fragment.OpenMemberShipFragment;
import com.ixsalio.tenmin.mvp.OpenMemberShipContract;
import com.ixsalio.tenmin.mvp.presenter.OpenMemberShipPresenter;
import com.ixsalio.tenmin.tablayout.listener.OnTabSelectListener;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenMemberShipActivity extends BaseMvpActivity<OpenMemberShipPresenter> implements View.OnClickListener, OpenMemberShipContract.View {

    /**
     * Filled in parallel from the same rows list, so index i in this array and in mFragmentArrays
     * describes the same plan; the pager adapter reads both.
     */
    private String[] mTabTitles;
    private Fragment[] mFragmentArrays;
    private String name;
    private String imageUrl;
    private MyViewPagerAdapter pagerAdapter;
    /**
     * Holds the plan from the latest OpenMemberEvent. It stays null until one arrives, and the buy
     * button does nothing while it is null.
     */
    private RowsBean datas;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityOpenMemberShipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OpenMemberShipPresenter createPresenter() {
        return new OpenMemberShipPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The reply comes back through getOpenMemberShipTableResult, which builds the tabs; the
        // listeners below are set before that.
        mPresenter.getOpenMemberShipTable();
        ((ActivityOpenMemberShipBinding) binding).ivBack.setOnClickListener(this);
        ((ActivityOpenMemberShipBinding) binding).button.setOnClickListener(this);

    }

    /**
     * Random.nextInt(3) yields 0, 1 or 2, and each value maps to one of three header drawables.
     * Selecting the same tab twice can therefore show a different background.
     */
    private void showBackground(int position) {
        int v = new Random().nextInt(3);
        if(v==2){
            ((ActivityOpenMemberShipBinding) binding).tvBackground.setBackground(getDrawable(R.drawable.opne_menmber_back_one));
        }else if(v==1){
            ((ActivityOpenMemberShipBinding) binding).tvBackground.setBackground(getDrawable(R.drawable.opne_menmber_back_three));
        }else {
            ((ActivityOpenMemberShipBinding) binding).tvBackground.setBackground(getDrawable(R.drawable.opne_menmber_back_two));
        }
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.button:
                // Without plan data there is nothing to order, so the click is ignored.
                if (datas == null) {
                    break;
                }
                CreateOrderBean createOrderBean = new CreateOrderBean();
                createOrderBean.setId(datas.getId());
                // Order type 2 is fixed for every order built on this screen.
                createOrderBean.setOrderType(2);
                // String.valueOf turns the numeric price into the text form the bean stores.
                createOrderBean.setPrices(String.valueOf(datas.getPrice()));
                createOrderBean.setOrderName(datas.getName());//订单名称
                createOrderBean.setOrderUrl("");
                // Concatenating with "" turns the time value into a String for the bean.
                createOrderBean.setPackageTime(datas.getTimeMsg() + "");
                createOrderBean.setSubjectName("");

                JumpUtil.jump2ConfirmOrderActivity(mContext, createOrderBean);
                break;
        }
    }

    @Override
    public void getOpenMemberShipTableResult(GetOpenMemberShipResultBean getOpenMemberShipResultBean) {
        // A null result leaves the screen unchanged.
        if (getOpenMemberShipResultBean == null) {
            return;
        }
        // A 401 code opens the login screen, but the rows below are still read.
        if (getOpenMemberShipResultBean.getCode() == 401) {
            JumpUtil.toLogin();
        }

        List<GetOpenMemberShipResultBean.RowsBean> rows = getOpenMemberShipResultBean.getRows();
        if (rows != null) {
            // Both arrays are sized to the row count, so an empty rows list gives a pager with
            // zero pages.
            mFragmentArrays = new Fragment[rows.size()];
            mTabTitles = new String[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                mTabTitles[i] = rows.get(i).getName();
                // Each page is given its plan's id and its own tab index.
                mFragmentArrays[i] = OpenMemberShipFragment.newInstance(rows.get(i).getId(), i);
            }

            // A new adapter is built for each result, so a rerun after login replaces the earlier
            // pages.
            pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
            ((ActivityOpenMemberShipBinding) binding).phPage.setOffscreenPageLimit(11110);
            ((ActivityOpenMemberShipBinding) binding).phPage.setAdapter(pagerAdapter);
            ((ActivityOpenMemberShipBinding) binding).phTab.setViewPager(((ActivityOpenMemberShipBinding) binding).phPage);
            // The name and avatar URL come from the preference cache and are null when nothing is
            // stored. A failed avatar load shows the default_man drawable.
            name = SPCacheUtil.getString(Constant.SharedPrefKey.NAME, null);
            imageUrl = SPCacheUtil.getString(Constant.SharedPrefKey.IMAGE, null);
            Glide.with(mContext).load(imageUrl).error(R.drawable.default_man).into(((ActivityOpenMemberShipBinding) binding).civPhoto);
            ((ActivityOpenMemberShipBinding) binding).title.setText(name);
            ((ActivityOpenMemberShipBinding) binding).phTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    showBackground(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            ((ActivityOpenMemberShipBinding) binding).phPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showBackground( position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openMemberEvent(OpenMemberEvent openMemberEvent) {
        if (openMemberEvent == null) {
            return;
        }
        if (openMemberEvent.getData() != null) {
            datas = openMemberEvent.getData();
            // A getIsOver of 1 shows the end time followed by an "expires" label. Any other value
            // shows that this membership is not yet opened.
            if (datas.getIsOver() == 1) {
                ((ActivityOpenMemberShipBinding) binding).content.setText(datas.getEndTime() + "到期");
            } else {
                ((ActivityOpenMemberShipBinding) binding).content.setText("您暂未开通" + datas.getName() + "会员，暂无可享受权益");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Reruns the full setup, including a new table request, so the plans are fetched again
        // after login.
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayScucess(WxpayEvent event) {
        // The null check covers a pay event that arrives before the first table result has created
        // the adapter.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Serves pages and titles straight from the activity's arrays, so it must be attached only
     * after both arrays are filled.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {


        public MyViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentArrays[position];
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
         * each page is rebuilt instead of kept.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

    }
}
