/*
 * Shows the personal page: a profile header built from the cookie and user-info JSON cached in
 * SPCacheUtil, and a horizontal list of membership-package cards. initData chooses between a guest
 * header and a parsed profile and writes selected profile values back to the cache. It then fills
 * the cards with one placeholder, or, when a cookie exists, asks the presenter, whose reply
 * reaches getOpenMemberShipResult. The EventBus events for login, logout, payment and name change
 * all rerun initData. Taps read the cookie at click time and send signed-out users to
 * LoginActivity.
 */
package com.ixsalio.tenmin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.bean.GetOpenMemberShipBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.MineMemberSerializable;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MineCourseActivity;
import com.ixsalio.tenmin.activity.OpenMemberShipActivity;
import com.ixsalio.tenmin.activity.OrderActivity;
import com.ixsalio.tenmin.activity.PersonalInformationActivity;
import com.ixsalio.tenmin.activity.SettingActivity;
import com.ixsalio.tenmin.databinding.FragmentMineBinding;
import com.ixsalio.tenmin.event.ChangeUserNameEvent;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.event.WxpayEvent;
import com.ixsalio.tenmin.mvp.MeFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.MeFragmentPresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 个人主页
 */

public class MeFragment extends BaseMvpFragment<MeFragmentPresenter> implements MeFragmentContract.View {

    /**
     * This view is set in initView, and initRecyclerView expects it to be assigned already.
     */
    private RecyclerView recyclerView;
    /**
     * The same list is reused for every rebuild. Each fill path clears it first, so cards never
     * pile up across refreshes.
     */
    private ArrayList<MineMemberSerializable> homePages = new ArrayList<>();
    private MineMemberAdpater mineMemberAdapter;

    /**
     * initData stores this value and the course click reads it, so that click uses the JSON from
     * the latest initData run.
     */
    private String userInfoJson;

    //套餐
    private void initRecyclerView(ArrayList<MineMemberSerializable> homePages) {
        // Each call attaches a new adapter and layout manager, so every refresh replaces the
        // previous cards and their click listener.
        mineMemberAdapter = new MineMemberAdpater(getActivity(),homePages);
        recyclerView.setAdapter(mineMemberAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mineMemberAdapter.setOnItemClickListener(new MineMemberAdpater.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.button:
                        // On a card button, a missing cookie leads to login; otherwise the tap
                        // opens the membership purchase screen.
                        Intent intent = SPCacheUtil.getString("cookie", null) == null ? new Intent(getContext(), LoginActivity.class) : new Intent(getContext(), OpenMemberShipActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initView(View view) {

        // The header views below send their taps to widgetClick, with this fragment as the
        // listener.
        recyclerView = ((FragmentMineBinding) viewBinding).recycler;

        ((FragmentMineBinding) viewBinding).rlOrder.setOnClickListener(this);
        ((FragmentMineBinding) viewBinding).rlCourse.setOnClickListener(this);
        ((FragmentMineBinding) viewBinding).setting.setOnClickListener(this);
        ((FragmentMineBinding) viewBinding).tvSelfPage.setOnClickListener(this);
        ((FragmentMineBinding) viewBinding).clickToInformation.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The guest header shows when either the cookie or the user-info JSON is missing. With a
        // cookie but no JSON, the guest header still appears while the package list is fetched
        // below.
        String cookie = SPCacheUtil.getString("cookie", null);
        userInfoJson = SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null);
        if (cookie == null || TextUtils.isEmpty(userInfoJson)) {
            ((FragmentMineBinding) viewBinding).image.setVisibility(View.GONE);
            ((FragmentMineBinding) viewBinding).imageXuexiao.setVisibility(View.GONE);
            ((FragmentMineBinding) viewBinding).tvIntegral.setText("暂无");
            ((FragmentMineBinding) viewBinding).tvName.setText("游客");
            ((FragmentMineBinding) viewBinding).tvClass.setText("暂无");
            Glide.with(mContext).load(R.drawable.default_man).error(R.drawable.default_man).into(((FragmentMineBinding) viewBinding).civPhoto);

        } else {
            // Each nested part is null-checked before use. The shown values are also written back
            // to SPCacheUtil under the GRADE, IMAGE, NAME and SCHOOL keys.
            UserInfoBean userInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
            ((FragmentMineBinding) viewBinding).image.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) viewBinding).imageXuexiao.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) viewBinding).tvIntegral.setVisibility(View.VISIBLE);

            if (userInfoBean .getZxxs0101() == null) {
                ((FragmentMineBinding) viewBinding).tvIntegral.setText("暂无");
            } else {
                // The grade text is the grade name directly followed by the class value. The
                // placeholder text replaces it when either part is null.
                SPCacheUtil.putString(Constant.SharedPrefKey.GRADE, userInfoBean.getZxxs0101().getGradename() + userInfoBean.getZxxs0101().getBj());
                ((FragmentMineBinding) viewBinding).tvIntegral.setText((userInfoBean .getZxxs0101().getGradename() == null || userInfoBean.getZxxs0101().getBj() == null) ? "暂无" : (userInfoBean .getZxxs0101().getGradename() + userInfoBean.getZxxs0101().getBj()));
            }
            if (userInfoBean.getUser() == null) {
                ((FragmentMineBinding) viewBinding).tvClass.setText("暂无");
                ((FragmentMineBinding) viewBinding).tvName.setText("暂无");
            } else {
                SPCacheUtil.putString(Constant.SharedPrefKey.IMAGE, userInfoBean.getUser().getAvatar());
                // Glide falls back to default_man when the avatar fails to load.
                Glide.with(mContext).load(userInfoBean.getUser().getAvatar()).error(R.drawable.default_man).into(((FragmentMineBinding) viewBinding).civPhoto);
                SPCacheUtil.putString(Constant.SharedPrefKey.NAME, userInfoBean.getUser().getNickName());
                ((FragmentMineBinding) viewBinding).tvName.setText(userInfoBean.getUser().getNickName() == null ? "暂无" : userInfoBean.getUser().getNickName());

                if (userInfoBean.getUser().getDept() == null) {
                    ((FragmentMineBinding) viewBinding).tvClass.setText("暂无");
                } else {
                    SPCacheUtil.putString(Constant.SharedPrefKey.SCHOOL, userInfoBean.getUser().getDept().getDeptName());
                    ((FragmentMineBinding) viewBinding).tvClass.setText(userInfoBean.getUser().getDept().getDeptName() == null ? "暂无" : userInfoBean.getUser().getDept().getDeptName());
                }
            }
        }

        // Only users with a cookie query the presenter, and the result comes back in
        // getOpenMemberShipResult.
        if (cookie == null) {
            noOpenMemberShip();
        } else {
            mPresenter.getOpenMemberShip();
        }
    }

    /**
     * This builds the single not-purchased card, with phBuy and moreThanOne false and an empty
     * date, then rebinds the list.
     */
    private void noOpenMemberShip() {
        homePages.clear();
        MineMemberSerializable serializable = new MineMemberSerializable();
        serializable.setPhBuy(false);
        serializable.setPhTitle("您还未购买套餐");
        serializable.setPhContent("购买套餐");
        serializable.setMoreThanOne(false);
        serializable.setPhData("");
        homePages.add(serializable);
        initRecyclerView(homePages);
    }


    @Override
    public void widgetClick(View v) {
        // The cookie is read on each click, so a logout since the last refresh sends the user to
        // login.
        String cookie = SPCacheUtil.getString("cookie", null);
        switch (v.getId()) {
            case R.id.click_to_information:
                Intent intent = cookie == null ? new Intent(getContext(), LoginActivity.class) : new Intent(getContext(), PersonalInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_course:
                if (cookie == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // The course screen needs cached user info with a zxxs0101 part, whose getXh
                    // value is passed as the "nj" extra. If any piece is missing, the same toast
                    // is shown instead.
                    if (TextUtils.isEmpty(userInfoJson)) {
                        ToastUtil.show(getContext(), "请先绑定年级");
                        return;
                    }
                    UserInfoBean userInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
                    if (userInfoBean == null) {
                        ToastUtil.show(getContext(), "请先绑定年级");
                        return;
                    }

                    if (userInfoBean.getZxxs0101() != null) {
                        Intent mineCourse = new Intent(getContext(), MineCourseActivity.class);
                        mineCourse.putExtra("nj", userInfoBean.getZxxs0101().getXh());
                        startActivity(mineCourse);
                    } else {
                        ToastUtil.show(getContext(), "请先绑定年级");
                    }
                }
                break;

            case R.id.rl_order:
                Intent order = cookie == null ? new Intent(getContext(), LoginActivity.class) : new Intent(getContext(), OrderActivity.class);
                startActivity(order);
                break;

            case R.id.setting:
                Intent setting = cookie == null ? new Intent(getContext(), LoginActivity.class) : new Intent(getContext(), SettingActivity.class);
                startActivity(setting);
                break;
        }
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {

        return FragmentMineBinding.inflate(inflater,container,false);
    }

    @Override
    protected MeFragmentPresenter createPresenter() {
        return new MeFragmentPresenter(getActivity());
    }


    /**
     * Each subscriber runs on the main thread and reruns initData, redrawing the header and cards
     * from the current cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayScucess(WxpayEvent event) {
        initData();
    }


    @Override
    public boolean needEventBus() {
        // Returns true to mark this fragment as one that uses the EventBus subscribers below.
        return true;
    }


    /**
     * This overload shares the onLoginEvent name but takes ChangeUserNameEvent; EventBus picks the
     * subscriber by its parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ChangeUserNameEvent event) {
        initData();
    }

    @Override
    public void getOpenMemberShipResult(GetOpenMemberShipBean getOpenMemberShipBean) {

        if (getOpenMemberShipBean!=null) {
            // A 401 code triggers JumpUtil.toLogin, and the card list is still rebuilt from the
            // same response afterwards.
            if (getOpenMemberShipBean.getCode() == 401){
                JumpUtil.toLogin();
            }
            homePages.clear();
            // Null data or an empty list falls back to the placeholder card, as does a null
            // response.
            if(getOpenMemberShipBean.getData() != null){
                List<GetOpenMemberShipBean.DataBean> data = getOpenMemberShipBean.getData();
                if (data.size() != 0) {

                    // Each entry becomes one renewal card. Its title is the time message, a space
                    // and the name, and its date line is the end time plus the expiry suffix.
                    // moreThanOne is true on every card once there are two or more entries.
                    for (int i = 0; i <data.size(); i++) {
                        MineMemberSerializable serializable = new MineMemberSerializable();
                        serializable.setPhBuy(true);
                        serializable.setPhTitle(data.get(i).getTimeMsg()+" "+data.get(i).getName() == null ? "暂无" : data.get(i).getTimeMsg()+" "+data.get(i).getName());
                        serializable.setPhContent("立即续费");
                        serializable.setMoreThanOne(data.size() > 1 );
                        serializable.setPhData(data.get(i).getEndTime()+"到期" == null ? "暂无" : data.get(i).getEndTime()+"到期");
                        homePages.add(serializable);
                    }
                    initRecyclerView(homePages);
                }else {
                    noOpenMemberShip();
                }

            }else {
                noOpenMemberShip();
            }
        } else {
            noOpenMemberShip();
        }
    }

}
