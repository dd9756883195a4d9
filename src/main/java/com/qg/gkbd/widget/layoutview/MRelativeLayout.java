/*
 * Base for inflated RelativeLayout views that each show one data item. Every constructor runs the
 * same setup: inflate, inject, find, then bind. setDataSource stores an item and re-runs
 * onApplyData and onBindListener. The position and total fed to setPosition drive isFirst and
 * isLast.
 */
package com.qg.gkbd.widget.layoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.qg.gkbd.utils.ViewInjectUtils;

public abstract class MRelativeLayout<T> extends RelativeLayout implements ILayoutView<T> {

	protected int mPosition = 0;

	protected int mTotal = 0;

	protected T mDataItem;
	
	protected Context mContext ;

	public MRelativeLayout(Context context) {
		super(context);
		initializeLayout(context);
	}

	public MRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeLayout(context);
	}

	public MRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeLayout(context);
	}

	protected void initializeLayout(Context context) {
		mContext = context ;
		// Injection looks children up by id, so it must follow inflation. This setup runs inside
		// the super constructor chain, before any subclass field initializer or constructor body.
		seContentView();
		onInjectView();
		onFindView();
		onBindListener();
	}

	protected void seContentView() {
		int resId = getLayoutResId();
		// A result of 0, the default, skips inflation, and the view starts with no children.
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
		// With total 0, as before any setPosition call, position 0 is first but not last. Position
		// 2 of 3, for example, is last.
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
