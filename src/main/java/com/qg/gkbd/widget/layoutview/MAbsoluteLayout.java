/*
 * A generic AbsoluteLayout base for item views. Every constructor runs the same chain: inflate,
 * inject, find views, bind listeners; subclasses fill in these hooks. setDataSource stores an
 * item, calls onApplyData and binds listeners again, while notifyDataSetChanged only reapplies the
 * stored item. setPosition records the index and count that isFirst and isLast compare.
 */
package com.qg.gkbd.widget.layoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsoluteLayout;

import com.qg.gkbd.utils.ViewInjectUtils;

/**
 * 便于我们使用 ， 此类主要用于创建UI和更新UI数据
 *
 * @param <T> the generic type
 */
public abstract class MAbsoluteLayout<T> extends AbsoluteLayout implements ILayoutView<T> {

    protected int mPosition = 0;

    protected int mTotal = 0;

    protected T mDataItem;

    protected Context mContext;

    public MAbsoluteLayout(Context context) {
        super(context);
        initializeLayout(context);
    }

    public MAbsoluteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeLayout(context);
    }

    public MAbsoluteLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeLayout(context);
    }

    /**
     * This runs inside the base constructor, so a subclass's overridden hooks execute before that
     * subclass's own field initializers. mContext is set first because seContentView inflates with
     * it.
     */
    protected void initializeLayout(Context context) {
        mContext = context;
        seContentView();
        onInjectView();
        onFindView();
        onBindListener();
    }

    protected void seContentView() {
        int resId = getLayoutResId();
        // The default id of 0 skips inflation, so subclasses that build views in code need not
        // override getLayoutResId.
        if (0 != resId) {
            LayoutInflater.from(mContext).inflate(resId, this, true);
        }
    }

    protected int getLayoutResId() {
        return 0;
    }

    /**
     * 首先注入布局，子类重写此方法，用于注解的初始化.
     */
    protected void onInjectView() {
        ViewInjectUtils.onInjectView(this);
    }

    /**
     * 此方法用于findViewById方法，更新布局
     */
    protected void onFindView() {

    }

    /**
     * 此方法用于绑定事件.
     */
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
        // setPosition(4, 5) makes isLast true. Before any call, position 0 and total 0 make
        // isFirst true and isLast false.
        return mPosition == mTotal - 1;
    }

    @Override
    public void setDataSource(T t) {
        mDataItem = t;
        onApplyData();
        // onBindListener runs once at construction and again on every new item, after the data is
        // applied.
        onBindListener();
    }

    @Override
    public void notifyDataSetChanged() {
        onApplyData();
    }

    @Override
    public T getDataSource() {
        return mDataItem;
    }

    /**
     * 给控件绑定数据 .
     */
    protected abstract void onApplyData();

}
