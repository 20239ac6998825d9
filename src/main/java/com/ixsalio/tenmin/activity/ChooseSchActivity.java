/*
 * Shows the schools of one city, lets the user narrow them by typing, and returns the chosen
 * school to the caller as result code 101 with schId and schName extras. initData creates the API,
 * triggers the first load through getCityCode and binds CityAdapter to mSchList. getSchList later
 * refills that same list in place. The search watcher switches between the full list and a
 * filtered one built from mSchList. The switch-city button fetches a city list for adCode and
 * passes it to a dialog.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.util.AmapLocationUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.CityAdapter;
import com.ixsalio.tenmin.adapter.CitySearchAdapter;
import com.ixsalio.tenmin.bean.CityListBean;
import com.ixsalio.tenmin.bean.SchListBean;
import com.ixsalio.tenmin.databinding.ActivityChooseSchBinding;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择切换城市
 */
public class ChooseSchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * getCityCode, getSchList and getLocation write to this label, so they need initView to have
     * assigned it first.
     */
    private TextView tvCurrentPosition;

    private MainPageApi api;
    /**
     * Backing list of mCityAdapter and the source for search. It is cleared and refilled, never
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<SchListBean> mSchList = new ArrayList<>();
    private CityAdapter mCityAdapter;


    /**
     * Rebuilt on every search: the matching schools, and the query split into single characters
     * for CitySearchAdapter.
     */
    private List<SchListBean> mSearchResultSchList = new ArrayList<>();
    private List<String> mSearchStringList = new ArrayList<>();
    private AmapLocationUtil amapLocationUtil;
    /**
     * Set by getCityCode; getCityList makes no request while it is empty.
     */
    private String adCode;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityChooseSchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The API must exist before getCityCode, which immediately requests the school list.
        api = create(MainPageApi.class);
        getCityCode(31.83, 117.25);
        mCityAdapter = new CityAdapter(R.layout.city_item, mSchList);
        ((ActivityChooseSchBinding) binding).rvCity.setAdapter(mCityAdapter);
        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mSchList directly because the adapter is bound to that very
                // list.
                int schId = mSchList.get(position).getId();
                String schName = mSchList.get(position).getXxmc();
                Intent intent = new Intent();
                intent.putExtra("schId", schId);
                intent.putExtra("schName", schName);
                setResult(101, intent);//跳转后的页面回传数据
                finish();//finish：结束后会被回调到上一个页面
            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        tvCurrentPosition = ((ActivityChooseSchBinding) binding).tvCurrentPosition;
        ((ActivityChooseSchBinding) binding).ivDelete.setOnClickListener(this);
        ((ActivityChooseSchBinding) binding).switchCity.setOnClickListener(this);
        ((ActivityChooseSchBinding) binding).etSearch.setOnEditorActionListener(this);
        ((ActivityChooseSchBinding) binding).etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query brings back the full list. Any other text is filtered by search
                // on every keystroke.
                String searchKey = ((ActivityChooseSchBinding) binding).etSearch.getText().toString();
                if (TextUtils.isEmpty(searchKey)) {
                    ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.GONE);
                    ((ActivityChooseSchBinding) binding).rvCity.setVisibility(View.VISIBLE);
                } else {
                    search(searchKey);
                }
            }
        });
    }


    @Override
    protected void widgetClick(View view) {
        // The progress dialog shown here is hidden by getCityList's callbacks once its request
        // finishes.
        switch (view.getId()) {
            case R.id.iv_delete:
                ((ActivityChooseSchBinding) binding).etSearch.setText("");
                break;
            case R.id.switch_city:
                showProgressDialog();
                getCityList();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search key or Enter so the editor takes no default action;
        // filtering already happens in the text watcher.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            return true;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocation();
    }

    /**
     * Creates the helper once, then starts locating. On success the coordinates go to getCityCode
     * and locating stops. On failure locating restarts, the label shows a retry message and the
     * progress dialog is hidden.
     */
    private void getLocation() {
        showProgressDialog();
        if (amapLocationUtil == null) {
            amapLocationUtil = new AmapLocationUtil(getApplicationContext());
        }
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        amapLocationUtil.setOnCallBackListener(new AmapLocationUtil.onCallBackListener() {
            @Override
            public void onCallBack(Double longitude, Double latitude, boolean isSucdess, AMapLocation aMapLocation, String place) {
                if (isSucdess) {
                    getCityCode(latitude, longitude);
                    stopLocation();
                } else {
                    amapLocationUtil.startLocation();
                    tvCurrentPosition.setText("定位失败,正在从新定位...");
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * 获取当前定位城市的code
     */
    private void getCityCode(double latitude, double longitude) {
        // Sets adCode, which getCityList needs, then requests schools for a fixed city code with
        // no name and writes the city name into the label.
        adCode = "340000";
        String cityName="马鞍山市";
        getSchList("340500",null);
        tvCurrentPosition.setText("当前位置：" + cityName);

    }

    public void getSchList(String cityCode,String name) {
        // Only cityCode goes into the request; name is used solely for the label after success.
        makeRequest2(api.getSchList(cityCode, ""), new BaseObserver2<List<SchListBean>>() {
            @Override
            protected void onSuccess(List<SchListBean> schListBeans) {
                schListBeans.size();
                // Refilling in place makes notifyDataSetChanged enough. An empty result hides both
                // lists and shows the empty view.
                mSchList.clear();
                mSchList.addAll(schListBeans);
                if (mSchList.size() == 0 || mSchList == null) {
                    ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.GONE);
                    ((ActivityChooseSchBinding) binding).rvCity.setVisibility(View.GONE);
                    ((ActivityChooseSchBinding) binding).empty.empty.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.GONE);
                    ((ActivityChooseSchBinding) binding).rvCity.setVisibility(View.VISIBLE);
                    ((ActivityChooseSchBinding) binding).empty.empty.setVisibility(View.GONE);

                }
                mCityAdapter.notifyDataSetChanged();
                hideProgressDialog();
                // With a null or empty name, as getCityCode passes, the label keeps its current
                // text.
                if(!TextUtils.isEmpty(name)){
                    tvCurrentPosition.setText(String.format("当前位置：%s",name));
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error mSchList keeps its previous contents.
                super.onError(e);
                hideProgressDialog();
            }
        });
    }

    /**
     * Matching works one character at a time: a school is kept when its getXxmc name contains any
     * single character of the query, and the contains check adds each school only once. Example:
     * query "ab" against "cab", "bd" and "xy" keeps "cab" (via 'a') and "bd" (via 'b').
     */
    private void search(String content) {
        mSearchResultSchList.clear();
        mSearchStringList.clear();
        for (int i = 0; i < content.length(); i++) {
            char chars = content.charAt(i);
            String s = String.valueOf(chars);
            mSearchStringList.add(s);
        }
        for (SchListBean city : mSchList) {
            String name = city.getXxmc();
            // Schools with a null or empty name never match.
            if (!TextUtils.isEmpty(name)) {
                for (int i = 0; i < content.length(); i++) {
                    char chars = content.charAt(i);
                    String temp = String.valueOf(chars);
                    if (name.contains(temp)) {
                        if (!mSearchResultSchList.contains(city)) {
                            mSearchResultSchList.add(city);
                        }
                    }
                }
            }
        }
        showSearchResultList(mSearchStringList);
    }

    /**
     * Builds a new CitySearchAdapter on each call. Its click handler indexes mSearchResultSchList,
     * the same list that adapter displays. With no matches, both lists are hidden and the empty
     * view is shown.
     */
    private void showSearchResultList(List<String> mSearchString) {
        ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.VISIBLE);
        ((ActivityChooseSchBinding) binding).rvCity.setVisibility(View.GONE);
        if (mSearchResultSchList.size() == 0 || mSearchString == null) {
            ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.GONE);
            ((ActivityChooseSchBinding) binding).empty.empty.setVisibility(View.VISIBLE);
        } else {
            ((ActivityChooseSchBinding) binding).empty.empty.setVisibility(View.GONE);
            CitySearchAdapter searchAdapter = new CitySearchAdapter(R.layout.city_item, mSearchResultSchList, mSearchString);
            ((ActivityChooseSchBinding) binding).rvCitySearch.setAdapter(searchAdapter);
            searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    int schId = mSearchResultSchList.get(position).getId();
                    String schName = mSearchResultSchList.get(position).getXxmc();
                    Intent intent = new Intent();
                    intent.putExtra("schId", schId);
                    intent.putExtra("schName", schName);
                    setResult(101, intent);//跳转后的页面回传数据
                    finish();//finish：结束后会被回调到上一个页面
                }
            });
        }
    }

    /**
     * 获取校园区域的列表
     */
    private void getCityList() {
        if (TextUtils.isEmpty(adCode))
            return;
        makeRequest2(api.getCityList(adCode), new BaseObserver2<List<CityListBean>>() {
            @Override
            protected void onSuccess(List<CityListBean> cityListBeans) {
                // An empty list and a request error give the same failure toast, and both hide the
                // progress dialog.
                if(cityListBeans.size()==0){
                    showToast("获取城市列表失败");
                }else{
                    showSwitchCityDialog(cityListBeans);
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("获取城市列表失败");
                hideProgressDialog();
            }
        });
    }

    private void showSwitchCityDialog(List<CityListBean> cityLis) {
        // Clearing the search text fires the watcher, which brings back the full list. Visibility
        // is then set again from mSchList.
        DialogUtil.showSwitchCityDialog(this, cityLis);
        ((ActivityChooseSchBinding) binding).etSearch.setText("");
        if (mSchList.size() == 0 || mSchList == null) {
            ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.GONE);
            ((ActivityChooseSchBinding) binding).rvCity.setVisibility(View.GONE);
            ((ActivityChooseSchBinding) binding).empty.empty.setVisibility(View.VISIBLE);
        } else {
            ((ActivityChooseSchBinding) binding).rvCitySearch.setVisibility(View.GONE);
            ((ActivityChooseSchBinding) binding).rvCity.setVisibility(View.VISIBLE);
            ((ActivityChooseSchBinding) binding).empty.empty.setVisibility(View.GONE);

        }
    }

    /**
     * amapLocationUtil is created only in getLocation, so it may still be null here.
     */
    private void stopLocation() {
        if (amapLocationUtil != null)
            amapLocationUtil.destroyLocation();
    }
}
