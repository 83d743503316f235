/*
 * Converts GPS coordinates to the AMap coordinate system and reverse-geocodes lists of points into
 * readable addresses. convert2AMapPoint does a single conversion on the calling thread.
 * getLocationAddress moves the work to a computation thread and handles one point at a time: an
 * optional conversion, then an asynchronous AMap reverse-geocode request, then a blocking wait on
 * mDownLatch. The wait ends when the callback counts the latch down or after 20 seconds. The
 * collected results go to the listener on the UI thread, unless the activity is finishing.
 */
package com.tuya.smart.map.amap;

import android.app.Activity;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.tuya.smart.asynclib.schedulers.ThreadEnv;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.callback.OnTuyaGeocodeSearchListener;
import com.tuya.smart.sdk.TuyaBaseSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TuyaAmpGeocodeSearch {
    /**
     * The latch of the point being waited on; it is replaced for every point, and each geocode
     * callback counts down the latch of its own point, so only one request is waited on at a time.
     */
    private CountDownLatch mDownLatch;

    /**
     * Runs the converter on the calling thread and copies the result into a new TuyaLatLonPoint;
     * the input point is not modified and its isWgs84 flag is not consulted.
     */
    public TuyaLatLonPoint convert2AMapPoint(final Activity activity, final TuyaLatLonPoint point) {
        CoordinateConverter converter = new CoordinateConverter(activity);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点 LatLng类型
        converter.coord(new LatLng(point.latitude, point.longitude));
        LatLng latLonPoint = converter.convert();

        TuyaLatLonPoint mPoint = new TuyaLatLonPoint();
        mPoint.longitude = latLonPoint.longitude;
        mPoint.latitude = latLonPoint.latitude;
        return mPoint;
    }

    /**
     * Returns at once; the listener later receives one TuyaLatLonAddress per input point, in input
     * order, on the UI thread. An empty list still produces a callback with an empty list.
     */
    public void getLocationAddress(final Activity activity, final List<TuyaLatLonPoint> points, final OnTuyaGeocodeSearchListener listener) {
        // Written only by the background thread and read on the UI thread after the loop has
        // finished.
        final List<TuyaLatLonAddress> list = new ArrayList<>(points.size());
        ThreadEnv.computation().execute(new Runnable() {
            @Override
            public void run() {
                for (final TuyaLatLonPoint point : points) {
                    // A fresh latch with count 1 per point, counted down once by
                    // onRegeocodeSearched below.
                    final CountDownLatch downLatch = new CountDownLatch(1);
                    mDownLatch = downLatch;
                    final TuyaLatLonAddress latLonAddress = new TuyaLatLonAddress();
                    LatLng latLonPoint = null;
                    // Conversion is attempted only for a GPS (WGS-84) point, isWgs84 true; if the
                    // flag is false or convert throws, the raw coordinates are stored instead.
                    if (point.isWgs84) {
                        CoordinateConverter converter = new CoordinateConverter(activity);
                        // CoordType.GPS 待转换坐标类型
                        converter.from(CoordinateConverter.CoordType.GPS);
                        // sourceLatLng待转换坐标点 LatLng类型
                        converter.coord(new LatLng(point.latitude, point.longitude));
                        try {
                            latLonPoint = converter.convert();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (latLonPoint != null) {
                        latLonAddress.setLatitude(latLonPoint.latitude);
                        latLonAddress.setLongitude(latLonPoint.longitude);
                    } else {
                        latLonAddress.setLatitude(point.latitude);
                        latLonAddress.setLongitude(point.longitude);
                    }
                    // The query uses the point's original coordinates with a 200-metre radius and
                    // type "gps" for a GPS point, "autonavi" (AMap's own) otherwise, whatever the
                    // conversion above produced; only the stored latitude and longitude reflect the
                    // conversion.
                    final RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 200, point.isWgs84 ? GeocodeSearch.GPS : GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    GeocodeSearch geocoderSearch = new GeocodeSearch(TuyaBaseSdk.getApplication());
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            if (null != regeocodeResult) {
                                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                                if (null != address) {
                                    String formatAddress = address.getFormatAddress();
                                    if (null != formatAddress) {
                                        latLonAddress.setAddress(formatAddress);
                                    }
                                    // Joins district, township, street, direction and number with
                                    // no separators, skipping a null district or township; for
                                    // example, district "A", township "B", street "C", direction
                                    // "" and number "5" give "ABC5".
                                    String subAddress = "";
                                    String district = address.getDistrict();
                                    if (null != district) {
                                        subAddress += district;
                                    }
                                    String township = address.getTownship();
                                    if (null != township) {
                                        subAddress += township;
                                    }
                                    StreetNumber streetNumber = address.getStreetNumber();
                                    if (null != streetNumber) {
                                        subAddress += streetNumber.getStreet();
                                        subAddress += streetNumber.getDirection();
                                        subAddress += streetNumber.getNumber();
                                    }

                                    latLonAddress.setSubAddress(subAddress);
                                }
                            }
                            // Reached even when the result or address is null, so the loop moves
                            // on with whatever fields were set.
                            downLatch.countDown();
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                        }
                    });
                    geocoderSearch.getFromLocationAsyn(query);// 设置异步逆编码地址的请求
                    try {
                        // On a 20-second timeout the address fields stay unset, and the point is
                        // still added with only its coordinates.
                        downLatch.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interruption reports an error but does not stop the loop, so
                        // onTuyaRegeocodeSearched can still follow for the same call.
                        listener.onTuyaRegeocodeError();
                    }
                    list.add(latLonAddress);
                }
                // When the activity is finishing, neither success nor the collected list is
                // delivered.
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTuyaRegeocodeSearched(list);
                        }
                    });
                }
            }
        });
    }


}
