/*
 * A ScrollView base for item views with the same lifecycle as the other layout bases. Construction
 * inflates the layout, injects, finds views and binds listeners. setDataSource stores an item,
 * applies it and rebinds listeners, and notifyDataSetChanged only reapplies. Position and total
 * from setPosition drive isFirst and isLast.
 */
package com.qg.gkbd.widget.layoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.qg.gkbd.utils.ViewInjectUtils;

public abstract class MScrollView<T> extends ScrollView implements ILayoutView<T> {

    protected int mPosition = 0;
    protected int mTotal = 0;
    protected T mDataItem;
    protected Context mContext;

    public MScrollView(Context context) {
        super(context);
        initializeLayout(context);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeLayout(context);
    }

    public MScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeLayout(context);
    }

    protected void initializeLayout(Context context) {
        mContext = context;
        seContentView();
        onInjectView();
        onFindView();
        onBindListener();
    }

    protected void seContentView() {
        int resId = getLayoutResId();
        if (0 != resId) {
            // A ScrollView takes only one direct child, so the inflated resource needs a single
            // root view.
            LayoutInflater.from(mContext).inflate(resId, this, true);
        }
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void onInjectView() {
        ViewInjectUtils.onInjectView(this);
    }

    protected void onFindView() {

    }

    protected void onBindListener() {

    }

    @Override
    public void setPosition(int position, int total) {
        mPosition = position;
        mTotal = total;
    }

    public boolean isFirst() {
        return mPosition == 0;
    }

    public boolean isLast() {
        // Example: setPosition(0, 1) makes both isFirst and isLast true for a one-item list.
        return mPosition == mTotal - 1;
    }

    @Override
    public void setDataSource(T t) {
        mDataItem = t;
        onApplyData();
        onBindListener();
    }

    @Override
    public void notifyDataSetChanged() {
        // Unlike setDataSource, this keeps mDataItem and the bound listeners and only refreshes
        // the views from the current item.
        onApplyData();
    }

    @Override
    public T getDataSource() {
        return mDataItem;
    }

    protected abstract void onApplyData();

}
