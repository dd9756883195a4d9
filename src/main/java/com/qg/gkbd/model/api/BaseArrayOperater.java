/*
 * Drives paged list requests for a subclass that only parses JSON. getFirstPage, getNextPage and
 * getCacheData each set mPageType first, and that value then decides both the page parameter sent
 * and how the parsed result is merged. A first or cached page replaces mDataEntry and resets mPage
 * to 1, while a next page is appended and advances mPage. Only the response to a real first-page
 * request is written to preferences, under a key for each concrete class.
 */
package com.qg.gkbd.model.api;

import android.content.Context;
import android.text.TextUtils;

import com.qg.gkbd.model.entry.ArrayEntry;
import com.qg.gkbd.utils.PreferenceUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 分页列表操作基类
 * The first page replaces the data entry and is kept in preferences for getCacheData; the next page
 * (the page number goes out as the post parameter "page") is appended to it.
 */
public abstract class BaseArrayOperater<T> extends BaseOperater implements IArrayOperater<T> {
    public static final String PARAM_PAGE = "page";
    private static final String KEY_CACHE = "array_cache_";

    protected ArrayEntry<T> mDataEntry = new ArrayEntry<T>();
    protected PageType mPageType = PageType.FirstPage;
    /**
     * The last page received, 1 after the first page.
     */
    protected int mPage = 1;

    public BaseArrayOperater(Context context) {
        super(context);
    }

    protected abstract ArrayEntry<T> parseJsonArray(JSONArray content);

    protected abstract ArrayEntry<T> parseJsonObject(JSONObject content);

    @Override
    public ArrayEntry<T> getDataEntry() {
        return mDataEntry;
    }

    /**
     * @param cache first serve the kept first page (if any) to the listener, then request
     */
    @Override
    public boolean getFirstPage(boolean cache, RspListener listener) {
        if (cache) {
            getCacheData(listener);
        }
        // With cache true, the stored page goes through onResponse before the request is sent, so
        // the listener can receive data twice.
        return request(listener, PageType.FirstPage);
    }

    @Override
    public void getNextPage(RspListener listener) {
        request(listener, PageType.NextPage);
    }

    @Override
    public boolean getCacheData(RspListener listener) {
        String json = PreferenceUtils.getString(getCacheKey());
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // Setting CachePage makes onParser replace the entry without writing the same text back to
        // preferences.
        setPageType(listener, PageType.CachePage);
        rspJson = json;
        onResponse(json, listener);
        return true;
    }

    private boolean request(RspListener listener, PageType pageType) {
        setPageType(listener, pageType);
        return onReq(listener);
    }

    private void setPageType(RspListener listener, PageType pageType) {
        mPageType = pageType;
        if (listener != null) {
            listener.setPageType(pageType);
        }
    }

    @Override
    protected void setPostParam(HashMap<String, Object> params) {
        // After the first page mPage is 1, so a next-page request sends page=2. A first-page
        // request always sends 1.
        params.put(PARAM_PAGE, mPageType == PageType.NextPage ? mPage + 1 : 1);
    }

    @Override
    protected void onParser(JSONArray result) {
        onParser(parseJsonArray(result));
    }

    @Override
    protected void onParser(JSONObject result) {
        onParser(parseJsonObject(result));
    }

    private void onParser(ArrayEntry<T> entry) {
        // A null parse result counts as an empty ArrayEntry. For a next page mPage still advances
        // below even though nothing useful was added.
        if (entry == null) {
            entry = new ArrayEntry<T>();
        }
        if (mPageType == PageType.NextPage) {
            mDataEntry.getArray().addAll(entry.getArray());
            // Incremented after the append, for example from 2 to 3, so the following next-page
            // request asks for page 4.
            mPage++;
        } else {
            mDataEntry = entry;
            mPage = 1;
            // A CachePage result replaces the entry but is not stored again, because it was read
            // from preferences.
            if (mPageType == PageType.FirstPage) {
                PreferenceUtils.putString(getCacheKey(), rspJson);
            }
        }
    }

    private String getCacheKey() {
        // Keyed by the runtime class name, so each concrete subclass keeps its own stored first
        // page.
        return KEY_CACHE + getClass().getName();
    }
}
