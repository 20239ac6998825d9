/*
 * Wraps an AMap location client that reports position fixes to one registered callback. The caller
 * builds it with a Context, sets a listener, calls initLocation and then startLocation.
 * initLocation creates the client once, applies fresh options chosen by network state, and
 * attaches the internal listener. On the first successful fix the listener stores the coordinates,
 * reports them with the district as the address, and stops the client. On a failed or null result
 * it reports zeros and keeps the client running. destroyLocation releases the client, so
 * initLocation must run again before the next start.
 */
package com.ixsalio.module_base.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AmapLocationUtil {
    /**
     * Used both to build the AMap client and to check network availability when choosing options.
     */
    private Context mContext;
    private double longitude = 0;//定义经度
    private double latitude = 0;//定义纬度
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    public AmapLocationUtil(Context mContext) {
        this.mContext = mContext;
    }


    //声明定位回调监听器
    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        //定位回调函数，mapLocation为返回的封装了定位结果的对象
        public void onLocationChanged(AMapLocation mapLocation) {
            // A null result and a nonzero error code both go to the failure path, so the callback
            // can receive a null mapLocation.
            if (mapLocation != null) {
                if (mapLocation.getErrorCode() == 0) {
                    //获取经纬度
                    longitude = mapLocation.getLongitude();
                    latitude = mapLocation.getLatitude();
                    String district = mapLocation.getDistrict();
                    // The district, not the full address, is what reaches callers as the address
                    // argument.
                    locationSuccess(longitude, latitude, true, mapLocation, district);
                    // The options request continuous updates every 2000 interval units, so
                    // stopping here reduces each startLocation to one successful fix.
                    stopLocation();
                } else {
                    // Failure does not stop the client, so with continuous mode it keeps retrying
                    // and may report several failures before a success.
                    LocationFarile(false, mapLocation);
                }
            } else {
                LocationFarile(false, mapLocation);
            }
        }
    };

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // With a network, high-accuracy mode is used; without one, device-sensor mode is used.
        // GPS-first is set in both cases.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mOption.setGpsFirst(true);
        } else {
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            mOption.setGpsFirst(true);
        }
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This is a static call, so the protocol applies to every AMap client in the process, not
        // only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置網絡請求的協議
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 初始化定位参数
     */
    public void initLocation() {
        // The client is reused across calls, but options and the listener are reapplied each time,
        // so a new call picks up the current network state.
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(mContext);
        }
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * While this is null, every result is dropped, so it must be set before startLocation.
     */
    private onCallBackListener mOnCallBackListener;

    /**
     * 定位失败的回调
     *
     * @param isSucdess
     */
    private void LocationFarile(boolean isSucdess, AMapLocation mapLocation) {
        // Coordinates 0.0, 0.0 and an empty address are always sent, whatever flag is passed in.
        if (mOnCallBackListener != null) {
            mOnCallBackListener.onCallBack(0.0, 0.0, false, mapLocation, "");
        }
    }

    /**
     * 定位成功的回调
     *
     * @param longitude
     * @param latitude
     */
    private void locationSuccess(Double longitude, Double latitude, boolean isSucdess, AMapLocation mapLocation, String address) {
        if (mOnCallBackListener != null) {
            mOnCallBackListener.onCallBack(longitude, latitude, true, mapLocation, address);
        }
    }

    public void setOnCallBackListener(onCallBackListener mOnCallBackListener) {
        this.mOnCallBackListener = mOnCallBackListener;
    }

    /**
     * 开始定位。
     */
    public void startLocation() {
        // Requires initLocation first; locationClient is null before it and after destroyLocation.
        locationClient.startLocation();
    }

    /**
     * 停止定位。
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位。
     */
    public void destroyLocation() {
        // The null check makes repeated calls harmless, and clearing both fields lets initLocation
        // build a new client.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    public interface onCallBackListener {
        void onCallBack(Double longitude, Double latitude, boolean isSuccess, AMapLocation mapLocation, String address);
    }


}
