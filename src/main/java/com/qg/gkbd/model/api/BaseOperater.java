/*
 * Builds, sends and interprets API calls. A subclass supplies the action path, parameters and
 * parsers. onReq assembles a URL with cid, uid, an optionally encrypted q payload and an MD5 sign,
 * then hands the request to the queue shared through OperateManager. Each reply passes through
 * onResponseDecrpt, which decrypts it when an encryption type is set, and then onResponse, which
 * parses the JSON, stores any uid, runs checkJson and passes the content to onParser before
 * notifying the RspListener. The fields code, msg, status, busiCode and rspJson are overwritten by
 * each reply, so an instance reports the outcome of its latest call.
 */
package com.qg.gkbd.model.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.BaseActivity;
import com.qg.gkbd.activity.ZCConfig;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.utils.AESCryptor;
import com.qg.gkbd.utils.DataUtils;
import com.qg.gkbd.utils.DialogUtils;
import com.qg.gkbd.utils.LogcatUtils;
import com.qg.gkbd.utils.MD5Utils;
import com.qg.gkbd.utils.NetworkUtils;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.DefaultRetryPolicy;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.RequestQueue;
import com.ixratia.minivolley.Response;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.minivolley.toolbox.ImageRequest;
import com.ixratia.minivolley.toolbox.JsonObjectRequest;
import com.ixratia.minivolley.toolbox.MultipartRequest;
import com.ixratia.minivolley.toolbox.MultipartRequestParams;
import com.ixratia.minivolley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 操作基类
 * @ClassName: BaseOperater
 */
public abstract class BaseOperater {
    public static final String TAG = "DCarTask";

    /**
     * Timeouts are in milliseconds. With zero retries a timed-out request fails at once, so the
     * backoff multiplier only takes effect if a subclass raises getRetryTimes.
     */
    public static final int SOCKET_TIMEOUT_MS = 5000;
    public static final int CONNECTION_TIMEOUT_MS = 2500;
    public static final int TIMEOUT_RETRY_TIMES = 0;
    public static float BACKOFMULTIPLIER = 2;

    /**
     * 错误提示类型
     */
    public enum ErrorTip {
        /**
         * none keeps both showToastError and showServerError silent. dialog is shown as a toast by
         * showToastError but shows nothing in showServerError.
         */
        none, toast, dialog
    }

    /* 返回Json结果解释 */
    public class ErrorCode {
        /* 需要登录 */
        public static final int CODE_ERROR_LOGIN = 5;
        public static final int CODE_ERROR_SECRETKEY_EXPIRED = 13;
        /**
         * checkJson compares these integers with the reply's code field. The uid, login and
         * request-too-quick codes suppress the server message toast.
         */
        public static final int CODE_ERROR_UID = -930;
        public static final int CODE_ERROR_REQUEST_QUICKY = -920;
        public static final String CODE_ERROR_NOTONWORK = "UpdateServiceStatus-NoWorking";
        public static final String CODE_ERROR_INVALIDORDER = "-222";
        public static final String CODE_ERROR_HAS_SERVICING_ORDER = "-221";
        public static final int CODE_ERROR_SERVICELOGIC = 7;
    }

    /**
     * Process-wide holder of a single request queue. onDestroy cancels and stops that queue and
     * clears the instance, so the next getInstance builds a fresh queue.
     */
    public static class OperateManager {
        private RequestQueue queue;
        private static OperateManager manager = null;

        /**
         * Synchronized so that two threads cannot both see null and build two queues.
         */
        public static synchronized OperateManager getInstance() {
            if (manager == null)
                manager = new OperateManager();
            return manager;
        }

        private OperateManager() {
            if (null != queue) {
                queue.cancelAll(10);
            }
            // Built on the application context, so the queue holds no reference to any activity.
            queue = Volley.newRequestQueue(MyApplication.getInstance());
        }

        /**
         * Synchronized with getInstance's lock on the class object only indirectly; it logs the
         * URL before queueing so every outgoing request appears in the log.
         */
        public synchronized void onReq(Request<? extends Object> req) {
            LogcatUtils.i(TAG, "request url : " + req.getUrl());
            queue.add(req);
        }

        public void onDestroy() {
            if (null != queue) {
                // Cancels requests whose tag equals 10, then stops the queue's dispatch threads.
                queue.cancelAll(10);
                queue.stop();
            }
            // Clearing the singleton stops later callers from reusing the stopped queue; the next
            // getInstance builds a new one.
            manager = null;
        }
    }

    /**
     * Returns the plaintext body, or the debug JSON in debug builds when a subclass supplies one,
     * or the ERROR_DECRPT sentinel after decryption fails. In that failure case the listener has
     * already been told, the loader hidden and an error shown, so the caller must stop when it
     * sees the sentinel.
     */
    protected String onResponseDecrpt(String response,
                                      RspListener listener)
    {
        String result = response;
        String debug_json = getDebugJson();
        try {
            // 使用加密 在解密
            if (getEntryptType() != ZCConfig.Encrypt.none) {
                result = AESCryptor.decrypt(response, getEntryptKey());
            }
            // In debug builds a non-empty debug JSON replaces even a reply that decrypted
            // successfully.
            if (ZCConfig.IS_DEBUG
                    && !TextUtils.isEmpty(debug_json)) {
                result = debug_json;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 使用含有调试的json，直接返回调试json，否则做错误处理
            if (ZCConfig.IS_DEBUG && !TextUtils.isEmpty(debug_json)) {
                result = debug_json;
            } else {
                // A body that fails to decrypt but has an http or https scheme is opened in a
                // browser. FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                // the application context.
                if (isWebUrl(response)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri content_url = Uri.parse(response);
                    intent.setData(content_url);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else {
                    if (ZCConfig.IS_DEBUG) {
                        showToastError(R.string.decrpt_response_error);
                    } else {
                        showToastError(R.string.network_response_error);
                    }
                    LogcatUtils.e(TAG, "decrypt error");
                }
                // The listener receives false with the ERROR_DECRPT string.
                if (listener != null) {
                    listener.onRsp(false, ERROR_DECRPT);
                }
                checkMapiHost();
                showLoading(false);
                result = ERROR_DECRPT;
            }
        }
        return result;
    }

    private static boolean isWebUrl(String value)
    {
        if (value == null) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Any exception lands in the catch, including malformed JSON or one thrown by onParser or by
     * the listener. The catch then calls onRsp(false, "parse error"), so a listener that throws
     * inside onRsp(true) is called a second time.
     */
    protected void onResponse(String result,
                              RspListener listener)
    {
        try {
            showLoading(false);

            JSONObject resultJ = new JSONObject(result);
            LogcatUtils.i(TAG, "response : " + resultJ.toString());

            if (null != resultJ) {
                // A non-empty uid is saved from any reply, even a failed one, before checkJson
                // runs. getUrlParam and the sign later send it.
                String uid = resultJ.optString("uid", "");
                if (!TextUtils.isEmpty(uid)) {
                    DataUtils.putUID(uid);
                }
            }
            if (checkJson(resultJ, listener)) {
                // An object or an array under content goes to the matching onParser. A scalar
                // passes the whole reply to onParser(JSONObject). A reply without content skips
                // parsing but still reports success.
                if (resultJ.has("content")) {
                    Object obj = resultJ.get("content");
                    if (obj instanceof JSONObject) {
                        onParser((JSONObject) obj);
                    } else if (obj instanceof JSONArray) {
                        onParser((JSONArray) obj);
                    } else {
                        onParser(resultJ);
                    }
                }
                if (listener != null) {
                    // On success the listener receives this operater and reads code, msg and the
                    // parsed data through it.
                    listener.onRsp(true, this);
                }
            } else {
                if (listener != null) {
                    // On failure the raw reply JSONObject is passed, so the listener can read any
                    // field.
                    listener.onRsp(false, resultJ);
                }
                checkMapiHost();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ZCConfig.IS_DEBUG) {
                showToastError(R.string.handlesucc_response_error);
            } else {
                showToastError(R.string.network_response_error);
            }
            if (listener != null) {
                listener.onRsp(false, "parse error");
            }
            checkMapiHost();
        }
    }

    /**
     * Copies code, msg, status and busiCode into fields before judging the reply, so the getters
     * also reflect failed replies. Only code 1 counts as success, and a missing code defaults to
     * -1. For example {"code":-920,"msg":"x"} skips the server message, shows the too-quick toast
     * and returns false.
     */
    protected boolean checkJson(JSONObject response, RspListener listener)
    {
        boolean valid = true;
        code = response.optInt("code", -1);
        msg = response.optString("msg");
        status = response.optString("status");

        busiCode = response.optString("busiCode");
        if (1 != code) {
            // The server message is shown only when the context reference is set, msg is non-empty
            // and the code is not uid, too-quick or login.
            if (null != context && !TextUtils.isEmpty(msg)
                    && ErrorCode.CODE_ERROR_UID != code && ErrorCode.CODE_ERROR_REQUEST_QUICKY != code
            		&& ErrorCode.CODE_ERROR_LOGIN != code) {
                showServerError(code, msg);
            }
            if (ErrorCode.CODE_ERROR_UID == code || ErrorCode.CODE_ERROR_LOGIN == code) {
            } else if (ErrorCode.CODE_ERROR_REQUEST_QUICKY == code) {
                showToastError(R.string.error_requst_quicky);
            } else if (ErrorCode.CODE_ERROR_SECRETKEY_EXPIRED == code) {
                if (ZCConfig.getEncrypt() == ZCConfig.Encrypt.dynamic) {
                }
            }

        }
        return code != 1 ? false : valid;
    }

    /**
     * This path is appended directly after the base URL and before the "?cid=..." query string.
     */
    protected abstract String getUrlAction();

    protected abstract void onParser(JSONArray result);

    protected abstract void onParser(JSONObject result);

    /**
     * generateUrl calls this on the shared params map for every request, so keys put here
     * overwrite earlier values rather than reset the map.
     */
    protected void setPostParam(HashMap<String, Object> params) {

    }

    /**
     * Used only on the multipart path, on a fresh MultipartRequestParams built for each request.
     */
    protected void setPostParam(MultipartRequestParams params) {

    }

    /**
     * In debug builds a non-empty value here replaces decrypted replies and also turns network
     * errors into normal replies.
     */
    protected String getDebugJson()
    {
        return "";
    }

    protected ErrorTip getErrorTipType()
    {
        return ErrorTip.toast;
    }

    public int getCode()
    {
        return code;
    }

    public String getBusiCode() {
		return busiCode;
	}

    public String getMsg()
    {
        return msg;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Holds the decrypted body of the latest reply on the success path, or the debug JSON.
     */
    public String getRspJson()
    {
        return rspJson;
    }

    protected int getConnectTimeOut()
    {
        return CONNECTION_TIMEOUT_MS;
    }

    protected int getSocketTimeOut()
    {
        return SOCKET_TIMEOUT_MS;
    }

    protected int getRetryTimes()
    {
        return TIMEOUT_RETRY_TIMES;
    }

    /**
     * An empty token means no carAsyncToken header is sent.
     */
    protected String getToken()
    {
        return "";
    }

	protected ZCConfig.Encrypt getEntryptType()
	{
		return ZCConfig.getEncrypt();
	}

    /**
     * The same key serves AES encryption and decryption and is appended to the sign input.
     */
    protected String getEntryptKey()
    {
        return DataUtils.getEncrptKey(getEntryptType());
    }

    /**
     * Returns null once the referenced context has been garbage collected.
     */
    protected Context getContext()
    {
        return context.get();
    }

    /**
     * Order matters here: setPostParam fills params before getPostParamString serialises and
     * encrypts them, and the sign is computed over that same encrypted string. The result has the
     * shape base+action+"?cid=C&uid=U&q=<encoded payload>&sign=<md5>". q is added for every HTTP
     * method, separately from getPostBody.
     */
    protected String generateUrl()
    {
        StringBuffer url = new StringBuffer();
        url.append(ZCConfig.getBaseUrl())
                .append(getUrlAction()).append(getUrlParam());
        setPostParam(params);
        String postparam = getPostParamString();
        try {
            url.append("&q=").append(URLEncoder.encode(postparam, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (getEntryptType() != ZCConfig.Encrypt.none) {
            url.append("&sign=" + getPostParamEncrypt(postparam));
        }
        return url.toString();
    }

    /**
     * 必要参数在url拼接
     */
    protected String getUrlParam()
    {
        // Normally yields "?cid=C&uid=" followed by the URL-encoded uid, which may be empty. If
        // encoding throws, only "?" is returned.
        StringBuffer sb = new StringBuffer();
        sb.append("?");

        StringBuffer bbi = new StringBuffer();
        bbi.append("cid=").append(getBaseCid());
        try {
            String uid = DataUtils.getUID();
            if (!TextUtils.isEmpty(uid)) {
                bbi.append("&uid=").append(URLEncoder.encode(uid, "utf-8"));
            } else {
                bbi.append("&uid=");
            }
            sb.append(bbi.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Serialises params as a JSON object, so an empty map gives "{}", and encrypts it unless the
     * encryption type is none. The result is empty only when serialisation threw.
     */
    protected String getPostParamString()
    {
        String data = "";
        try {
            JSONObject jo = new JSONObject();
            if (null != params) {
                for (String key : params.keySet()) {
                    jo.put(key, params.get(key));
                }
            }
            data = jo.toString();
            LogcatUtils.i(TAG, "request param : " + data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(data)) {
            data = "";
        } else {
            if (getEntryptType() != ZCConfig.Encrypt.none) {
                data = AESCryptor.encrypt(data, getEntryptKey());
            }
        }
        return data;
    }

    /**
     * 参数签名
     */
    public String getPostParamEncrypt(String json)
    {

        // The sign input is "cid=C;q=Q;uid=U" with the encryption key appended directly, without a
        // separator, then hashed with MD5. q and uid are left out when empty. Changing the order,
        // the separators or the encoding changes the hash.
        StringBuffer sb = new StringBuffer();
        sb.append("cid=").append(getBaseCid());
        if (!TextUtils.isEmpty(json)) {
            sb.append(";q=").append(json);
        }
        if (!TextUtils.isEmpty(DataUtils.getUID())) {
            try {
                sb.append(";uid=").append(
                        URLEncoder.encode(DataUtils.getUID(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        sb.append(getEntryptKey());
        return MD5Utils.encode(sb.toString());
    }

    protected String getBaseCid()
    {
        return ZCConfig.getBaseCid();
    }

    /**
     * 由参数和种子生成MD5令牌
     */
    protected String generateTokenByParam(String seed)
    {
        // Returns the MD5 of the plain, unencrypted params JSON with the seed appended. If
        // building the JSON throws, the empty string is returned unhashed.
        String data = "";
        try {
            JSONObject jo = new JSONObject();
            if (null != params) {
                for (String key : params.keySet())
                    jo.put(key, params.get(key));
            }
            data = jo.toString();
            if (!TextUtils.isEmpty(seed)) {
                data = data + seed;
            }
            data = MD5Utils.encode(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;

    }

    /**
     * A fresh map is built for each call, and Volley asks for the headers through the getHeaders
     * overrides in onReq.
     */
    protected Map<String, String> getHttpHeader()
    {
        Map<String, String> headers = new HashMap<String, String>();
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("carAsyncToken", token);
        }
        return headers;
    }

    /**
     * The JSON path passes this method to JsonObjectRequest. The multipart path does not use it.
     */
    protected int getHttpMethod()
    {
        return Request.Method.GET;
    }

    protected JSONObject getPostBody()
    {
        return null;
    }

    /**
     * Called after each failure path: decrypt failure, a rejected code, a parse exception and a
     * network error. It does nothing in this class.
     */
    protected void checkMapiHost()
    {
    }

    protected void showToastError(int resId)
    {
        // Resolves the resource through the application context, so it works without a live
        // activity.
        showToastError(MyApplication.getInstance().getString(resId));
    }

    /**
     * 显示错误响应
     */
    protected void showToastError(String msg)
    {
        // For none no case matches and nothing is shown.
        switch (getErrorTipType()) {
            case toast:
            case dialog:
                DialogUtils.showToastMessage(msg);
                break;
        }
    }

    /**
     * Replaces an empty msg with a message that includes the code in debug builds, or a generic
     * one otherwise. Only the toast type displays it.
     */
    protected void showServerError(int code, String msg)
    {
        if (TextUtils.isEmpty(msg)) {
            if (ZCConfig.IS_DEBUG) {
                msg = MyApplication.getInstance().getString(R.string.server_response_error, code);
            } else {
                msg = MyApplication.getInstance().getString(R.string.network_response_error);
            }
        }
        switch (getErrorTipType()) {
            case toast:
                DialogUtils.showToastMessage(msg);
                break;
        }
    }

    protected void showLoading(boolean show)
    {
        // The loader is toggled only when the showLoading flag is set and the context is still a
        // BaseActivity.
        if (showLoading && getContext() != null
                && getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showLoading(show);
        }
    }

    /**
     * These results come from the latest checkJson and keep their previous values until a reply
     * arrives.
     */
    protected int code;
    protected String busiCode;
    protected String msg;
    protected String status;
    /**
     * Created empty in the constructor and never cleared in this class, so keys persist across
     * requests on the same instance.
     */
    protected HashMap<String, Object> params;
    protected String rspJson;
    /**
     * A weak reference, so pending requests do not keep an activity reachable.
     */
    protected WeakReference<Context> context;
    protected boolean showLoading;

    /**
     * Sentinel that onResponseDecrpt returns after a decrypt failure. onReq's success listener
     * matches it with equals.
     */
    public static final String ERROR_DECRPT = "baseoperater_decrpt";
    public static final String ERROR_NETWORK_BAD = "netword_bad";

    /**
     * The loader is shown by default. Call setShowLoading(false) before onReq to suppress it.
     */
    public BaseOperater(Context context) {
        this.context = new WeakReference<Context>(context);
        showLoading = true;
        params = new HashMap<String, Object>();
    }

    public void setShowLoading(boolean showLoading)
    {
        this.showLoading = showLoading;
    }

    /**
     * Uses the subclass's HTTP method and a non-multipart request.
     */
    public boolean onReq(RspListener listener) {
        return onReq(listener, getHttpMethod(), false);
    }

    public boolean onReq(RspListener listener, boolean multipart) {
        return onReq(listener, getHttpMethod(), multipart);
    }

    /**
     * 发送请求
     */
    public boolean onReq(final RspListener listener,
                         final int method,
                         final boolean multipart)
    {
        // Returns false only when offline, after calling onRsp(false, null). true means the
        // request was queued, and its outcome arrives later through the listener.
        if (listener != null) {
            listener.setOperater(this);
        }
        if (!NetworkUtils.isNetWorkConnected()) {
            showLoading(false);
            showToastError(R.string.error_network_tip);
            if (listener != null) {
                listener.onRsp(false, null);
            }
            return false;
        }
        showLoading(true);
        // The URL is built now, so setPostParam and the encryption run at call time, not at send
        // time.
        String url = generateUrl();
        Response.Listener<String> succ = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A reply that arrives while the activity is finishing is dropped without calling
                // the listener or hiding the loader.
                if (getContext() != null && getContext() instanceof Activity
                        && ((Activity) getContext()).isFinishing()) {
                    return;
                }
                String result = onResponseDecrpt(response, listener);
                // Stops here because onResponseDecrpt has already reported the failure.
                if (ERROR_DECRPT.equals(result))
                    return;
                rspJson = result;
                BaseOperater.this.onResponse(rspJson, listener);
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getContext() != null && getContext() instanceof Activity
                        && ((Activity) getContext()).isFinishing())
                    return;
                // In debug builds a canned debug JSON turns a network error into a normal parsed
                // reply.
                if (ZCConfig.IS_DEBUG) {
                    String debug_json = getDebugJson();
                    if (!TextUtils.isEmpty(debug_json)) {
                        rspJson = debug_json;
                        onResponse(debug_json, listener);
                        return;
                    }
                }
                showLoading(false);
                if (ZCConfig.IS_DEBUG) {
                    showToastError(R.string.handleerror_response_error);
                } else {
                    showToastError(R.string.network_response_error);
                }
                if (listener != null) {
                    // The listener receives false with the string "request error".
                    listener.onRsp(false, "request error");
                }
                checkMapiHost();
                LogcatUtils.e(TAG, error.toString());
            }
        };
        Request<?> request = null;
        // Parameters come from setPostParam(MultipartRequestParams). The method argument and
        // getPostBody are not used on this path.
        if (multipart) {
            MultipartRequestParams param = new MultipartRequestParams();
            setPostParam(param);
            request = new MultipartRequest(url, param, succ, error) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return getHttpHeader();
                }
            };
        } else {
            request = new JsonObjectRequest(method, url, getPostBody(), succ,
                    error) {
                @Override
                protected Response<String> parseNetworkResponse(
                        NetworkResponse response)
                {
                    return super.parseNetworkResponse(response);
                };

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return getHttpHeader();
                }

            };
        }

        // Sets the socket timeout, retry count and backoff multiplier. The connection timeout is
        // set separately below.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                getSocketTimeOut(), getRetryTimes(),
                BACKOFMULTIPLIER);
        retryPolicy.setConnectionTimeOut(getConnectTimeOut());
        request.setRetryPolicy(retryPolicy);
        OperateManager.getInstance().onReq(request);
        return true;
    }

    public boolean onReq(String url, BitmapRspListener listener)
    {
        // Passes 0 for both sizes, which Volley's ImageRequest treats as no size limit.
        return onReq(url, 0, 0, listener);
    }

    public boolean onReq(String url, int maxWidth, int maxHeight,
                         final BitmapRspListener listener)
    {
        if (listener != null) {
            listener.setOperater(this);
        }
        // When offline it shows a toast, calls onRsp(false, null) and queues nothing.
        if (!NetworkUtils.isNetWorkConnected()) {
            DialogUtils.showToastMessage(R.string.error_network_tip);
            if (listener != null) {
                listener.onRsp(false, null);
            }
            return false;
        }
        showLoading(true);
        Response.Listener<Bitmap> response = new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                showLoading(false);
                if (listener != null) {
                    listener.onRsp(true, bitmap);
                }
            }
        };
        Response.ErrorListener errListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showLoading(false);
                if (listener != null) {
                    listener.onRsp(false, null);
                }
            }
        };
        ImageRequest request = new ImageRequest(url, response, maxWidth,
                maxHeight, null, errListener);
        OperateManager.getInstance().onReq(request);
        return true;
    }

    /**
     * Success delivers onRsp(true, operater). Failure delivers a JSONObject, ERROR_DECRPT, "parse
     * error", "request error" or null, depending on where the request failed.
     */
    public static abstract class RspListener implements Cloneable {
        public abstract void onRsp(boolean succ, Object rsp);

        protected BaseOperater mOperater;

        public void setOperater(BaseOperater operater)
        {
            mOperater = operater;
        }

        /**
         * The page type defaults to FirstPage and travels with the listener for paged loaders.
         */
        protected IArrayOperater.PageType mPageType = IArrayOperater.PageType.FirstPage;

        public void setPageType(IArrayOperater.PageType v)
        {
            mPageType = v;
        }

        public IArrayOperater.PageType getPageType()
        {
            return mPageType;
        }

        @Override
        public RspListener clone()
        {
            RspListener o = null;
            try {
                o = (RspListener) super.clone();
            } catch (CloneNotSupportedException e) {
                System.out.println(e.toString());
            }
            return o;
        }
    }

    /**
     * onRsp receives null with false on a network error or when offline.
     */
    public static abstract class BitmapRspListener {
        public abstract void onRsp(boolean succ, Bitmap rsp);

        protected BaseOperater mOperater;

        public void setOperater(BaseOperater operater)
        {
            mOperater = operater;
        }
    }

}
