/*
 * Stores and reads app settings and session values through PreferenceUtils under fixed string
 * keys. Most constants only name keys, and the methods use a few of them, some private. Values
 * keep their own encoding: order meters are saved as strings and parsed back, the change reason is
 * one string with the order id in front, and the rest go through the typed int, long and string
 * calls. Several readers turn missing or unusable data into a fallback such as 0, -1, an empty
 * string or the built-in key.
 */
package com.qg.gkbd.utils;

import android.text.TextUtils;

import com.qg.gkbd.activity.ZCConfig;
import com.ixratia.volley.utils.StringUtil;

public class DataUtils {

    /**
     * Log tag used when a stored order meter cannot be parsed.
     */
    private static final String TAG = DataUtils.class.getSimpleName();
    /**
     * Of the public keys, only the order status, last APK list time, unread flag and UUID keys are
     * read or written by methods in this class.
     */
    public static final String KEY_APK_INTERVAL = "apkinterval";

    public static final String KEY_APKMD5 = "apkMd5";
    public static final String KEY_APK_COLLECT = "apkcollect";
    public static final String KEY_GPSINTERVAL = "gpsInterval";
    public static final String KEY_DRIVEROUTE_TIME_INTERVAL = "driveroute_time_interval";
    public static final String KEY_MILEAGE_MODE = "mileageMode";
    public static final String KEY_DRIVEROUTE_DISTANCE_INTERVAL = "driveroute_distance_interval";
    public static final String KEY_GPSMOCKINTERVAL = "gpsMockInterval";
    public static final String KEY_SPEED_THRESHOLD = "speed_threshold";
    public static final String KEY_DISTANCE_THRESHOLD = "distance_threshold";
    public static final String KEY_GPSLBSACCURACY = "gpsLbsAccuracy";
    public static final String KEY_GPSIDLEINTERVAL = "gpsIdleInterval";
    public static final String KEY_GPSUPLOADMODE = "gpsUploadMode";
    public static final String KEY_GPSMODE = "gpsMode2.0";

    public static final String KEY_DRIVERDENSITITY_INTERVAL = "driverdensitity_interval";
    public static final String KEY_DENSITITY_MODE = "driverdensitity_mode";
    public static final String KEY_DENSITITY_ISORDER = "driverdensitity_isorder";
    public static final String KEY_DRIVERDENSITITY_ISPRICE = "driverdensitity_isprice";
    public static final String KEY_DENSITITY_ORDER_INTERVAL = "driverdensitity_order_interval";
    public static final String KEY_DRIVERDENSITITY_PRICE_INTERVAL = "driverdensitity_price_interval";

    public static final String KEY_LOCATIONMAXERROR = "LocationMaxError";
    public static final String KEY_OPEN_MAA = "open_maa2.0";
    public static final String KEY_POI_RANGE = "poi_range";

    public static final String KEY_DRIVER_CURRENT_DISTANCE = "currentDistance";
    public static final String KEY_DRIVER_START_DISTANCE = "startDistance";
    public static final String KEY_DRIVER_END_DISTANCE = "endDistance";
    public static final String KEY_DRIFT_SPEED = "driftSpeed";
    public static final String KEY_DRIFT_DISTANCE = "driftDistance";
    public static final String KEY_DRIFT_RATIO = "driftRatio";
    public static final String KEY_DISTANCEOVER_OPEN = "distanceOverOpen";

    public static final String KEY_MONTHORDERPERSENTCOLOR = "monthOrderPersentColor";
    public static final String KEY_MONTHSERVICEGRADECOLOR = "monthServiceGradeColor";
    public static final String KEY_DAYWORKTIMECOLOR = "dayWorkTimeColor";
    public static final String KEY_DAYTURNOVERCOLOR = "dayTurnOverColor";
    public static final String KEY_DAYORDER_PERSENTCOLOR = "dayOrderPersentColor";
    public static final String KEY_MONTHINSTANTWORKTIME = "monthInstantWorkTime";

    public static final String KEY_ISSHOWBANNER = "showVipBanner";

	/*订单状态*/
    public static final String KEY_ORDER_CURRENT_STATUS = "ordre_current_status";
    public static final String KEY_ORDER_SERVICE_ORDERID = "orderservice_orderid";
    public static final String KEY_ORDER_SERVICE_STARTTIME = "orderservice_starttime";
    public static final String KEY_ORDER_SERVICE_STOPTIME = "orderservice_stoptime";


    public static final String KEY_APKENVIRONMENT = "apk_environment";

    public static final String KEY_APIENVIRONMENT = "api_environment";
    public static final String KEY_HOT_LINE = "hot_line"; //服务热线
    public static final String KEY_NEED_TO_TEMPWORKEND = "key_need_to_tempworkend";
    public static final String KEY_TEMP_WORKEND_DELAYTIME = "key_temp_workend_delaytime";
    public static final String KEY_CHANGE_REASON = "key_change_reason";
    /**
     * One entry shared by all orders. Its value is the order id, an underscore, then the JSON, so
     * saving a reason for one order replaces any other order's reason.
     */
    private static final String KEY_CHANGE_JSON = "key_change_json";

    public static final String KEY_NAVI_NIGHT = "key_navi_night";
    public static final String KEY_NAVI_NORTH = "key_navi_north";
    public static final String KEY_NAVI_2D = "key_navi_2d";
    public static final String KEY_LAST_UPDATE_APKLIST_TIME = "key_last_update_apklist_time";
    public static final String KEY_RECHARGE_TYPE = "recharge_type";
    public static final String KEY_RECHARGE_VISIABLE_TYPE = "recharege_visiable_type";
    public static final String KEY_RECHARGE_BANK_AFTERFOUR = "recharge_bank_after_four";
    public static final String KEY_GET_HOT_SPOT_INFO_INTERVAL = "get_hot_spot_info_interval";
    public static final String KEY_HOT_SPOT_REFRESH_INTERVAL = "hot_spot_refresh_interval";

	/*推送来的消息是否有效*/
    public static final String KEY_PUSHMESSAGE_VALID = "push_message_valid";

    public static final String KEY_DEVICEID = "car_device_id";

    /**
     * The methods append an order id to this prefix, so each order gets its own entry, e.g.
     * "key_total_meter_" + "A7".
     */
    private static final String KEY_TOTAL_METER = "key_total_meter_";
    private static final String KEY_MAIN_GUID_0 = "key_main_guid_0_";
	/*消息盒子未读数*/
    public static final String KEY_IS_UNREAD = "key_is_unread";
    public static final String KEY_TIMESTAMP="key_timestamp";
    public static final String KEY_UUID="key_uuid";
	/*加密秘钥*/
    private static final String KEY_ENCRYPT_KEY = "encrypt_key";
	/*account下的*/
    private static final String KEY_ACCOUNT_USERNAME = "account_username";
    private static final String KEY_ACCOUNT_NAME = "account_Name";
    private static final String KEY_ACCOUNT_TEL = "account_tel";
    private static final String KEY_ACCOUNT_PASSWORD = "account_password";
    private static final String KEY_ACCOUNT_CITYID = "account_service_cityId";
    private static final String KEY_ACCOUNT_CITYNAME = "account_service_cityName";
    private static final String KEY_ACCOUNT_CARGROUPID = "account_carGroupId";
    private static final String KEY_ACCOUNT_VEHICLENO = "account_vehicleNo";
    private static final String KEY_ACCOUNT_DRIVERID = "account_driverId";
    private static final String KEY_ACCOUNT_LASTLOGIN = "account_lastlogin";
    private static final String KEY_ACCOUNT_WORKSTATE = "account_workstate";
    public static final String KEY_DEFAULT_WORKSTATE = "default_workstate";
    public static final String KEY_DEFAULT_SHOW_DYNAMICPRICE = "default_show_dynamicprice";
    public static final String KEY_SHOW_DYNAMICPRICE = "show_dynamicprice";


	/*自动导航设置*/
    public static final String KEY_SETTING_AUTONAVI = "navimode_setting_";
    /**
     * 设置 自动导航 方式
     */
    public static final String KEY_SETTING_NAVITYPE = "navitype_setting_";

    /**是否强制自动抢单对应key*/
    public static final String KEY_SETTING_FORCEAUTOAGAINSTORDER = "force_autoagainstorder_setting_";
    /**自动抢单对应key*/
    public static final String KEY_SETTING_AUTOAGAINSTORDER = "autoagainstorder_setting_";
    public static final String KEY_SETTING_BLUEORDERPUSH = "blueorderpush_setting_";
    public static final String KEY_SETTING_BLUEORDERPUSHSTART = "blueorderpushstart_setting_";
    public static final String KEY_SETTING_BLUEORDERPUSHSTOP = "blueorderpushstop_setting_";



    /**
     * 加密秘钥，动态模式下优先取缓存中的秘钥
     *
     * @param type 为空时使用当前配置
     * @return
     */
    public static String getEncrptKey(ZCConfig.Encrypt type) {
        // A null argument means the mode currently set in ZCConfig.
        type = type != null ? type : ZCConfig.getEncrypt();

        // Built-in key that is returned for every non-dynamic mode, and for dynamic mode when
        // nothing usable is cached.
        String key = "ENCRYPT_KEY_PLACEHOLDER";
        if (type == ZCConfig.Encrypt.dynamic) {
            String encrptKey = PreferenceUtils.getString(KEY_ENCRYPT_KEY);
            // Only a non-empty cached key replaces the built-in one. Dynamic mode before any
            // putEncrptKey call therefore still returns a key.
            if (!StringUtil.isEmpty(encrptKey)) {
                key = encrptKey;
            }
        }
        return key;
    }

    /**
     * 保存 指定订单的 更改原因json串
     *
     * @param masterid
     * @param json
     */
    public static void putChangeReasonJson(String masterid, String json) {
        // Example: putChangeReasonJson("42", "{r}") stores "42_{r}" in the single shared entry.
        PreferenceUtils.putString(KEY_CHANGE_JSON, masterid + "_" + json);
    }

    public static String getChangeReasonJson(String masterid) {
        String json = PreferenceUtils.getString(KEY_CHANGE_JSON);
        // A missing or empty stored value yields an empty string.
        if (!TextUtils.isEmpty(json)) {
            // The underscore in the prefix stops one id from matching a longer one. With "42_{r}"
            // stored, asking for "4" tests "4_", which does not match, and returns an empty
            // string.
            String prefix = masterid + "_";
            if (json.startsWith(prefix)) {
                // Strips the id and underscore, so "42_{r}" read for "42" gives "{r}". A stored
                // value for a different order gives an empty string.
                json = json.substring(prefix.length());
            } else
                json = "";
        } else
            json = "";
        return json;

    }

    public static void putUID(String uid){
        PreferenceUtils.putString(KEY_UUID,uid);
    }

    public static String getUID(){
        return PreferenceUtils.getString(KEY_UUID);
    }

    public static void putWorkState(int workstate) {
        PreferenceUtils.putInt(KEY_ACCOUNT_WORKSTATE, workstate);
    }


    /**
     * 保存 订单行驶公里数 确保任务被杀死后订单的行驶公里数依然能够被记录
     *
     * @param orderid
     * @param total
     */
    public static void putOrderTotalmeter(String orderid, double total) {
        // The double is stored as text, e.g. 1234.5 becomes "1234.5" under "key_total_meter_" plus
        // the order id, and getOrderTotalmeter parses it back.
        PreferenceUtils.putString(KEY_TOTAL_METER + orderid, String.valueOf(total));
    }

    /**
     * 获取 订单行驶公里数 确保任务被杀死后订单的行驶公里数依然能够被记录
     *
     * @param orderid
     * @return
     */
    public static double getOrderTotalmeter(String orderid) {
        // Double.parseDouble throws on non-numeric text. The exception is caught and logged, and
        // the method then returns 0 instead of failing.
        try {
            String total = PreferenceUtils.getString(KEY_TOTAL_METER + orderid);
            // A missing or empty value skips parsing, so an order with nothing saved reads as 0.
            if (!TextUtils.isEmpty(total)) {
                return Double.parseDouble(total);
            }

        } catch (Exception e) {
            LogcatUtils.e(TAG, e);
        }
        // Reached when nothing is stored and when parsing failed.
        return 0;
    }

    public static long getAccountLastLogin(){
        return PreferenceUtils.getLong(KEY_ACCOUNT_LASTLOGIN);
    }

    /**
     * 移除缓存中指定行驶公里数
     */
    public static void removeOrderTotalmeter(String orderid) {
        // After removal, getOrderTotalmeter for the same id returns 0.
        PreferenceUtils.remove(KEY_TOTAL_METER + orderid);
    }

    /**
     * 保存加密秘钥到缓存
     */
    public static void putEncrptKey(String key) {
        // getEncrptKey returns this value in dynamic mode whenever it is non-empty.
        PreferenceUtils.putString(KEY_ENCRYPT_KEY, key);
    }

    /**
     * 获取缓存中的订单状态
     *
     * @return
     */
    public static int getStoredOrderStatus() {
        // The contains check separates "never stored" from a stored value. An absent key gives -1,
        // while any stored int, including 0, is returned as is.
        if (!PreferenceUtils.contains(KEY_ORDER_CURRENT_STATUS)) {
            return -1;
        }
        return PreferenceUtils.getInt(KEY_ORDER_CURRENT_STATUS);
    }

    public static void putLastUpAPKTime(long lastUpAPKTime){
        // Stored as a long under the same key that getLastUpAPKTime reads.
        PreferenceUtils.putLong(KEY_LAST_UPDATE_APKLIST_TIME,lastUpAPKTime);
    }

    public static long getLastUpAPKTime(){
        return PreferenceUtils.getLong(KEY_LAST_UPDATE_APKLIST_TIME);
    }

    /** 修改未读标识值 */
    public static void putUNReadFlag(int flag) {
        PreferenceUtils.putInt(KEY_IS_UNREAD, flag);
    }

    /** 获取未读标识值 */
    public static int getUNReadFlag() {
        // Passes 3 to PreferenceUtils.getInt alongside the key.
        return PreferenceUtils.getInt(KEY_IS_UNREAD, 3);
    }

}
