/*
 * Base for the app's activities. It registers each instance with ActivityManager from onCreate to
 * onDestroy, runs the setup hooks once the layout is set, and offers a loading dialog made on
 * first use, toasts and the top fragment of the back stack.
 */
package com.qg.gkbd.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.qg.gkbd.R;
import com.qg.gkbd.manager.ActivityManager;
import com.qg.gkbd.utils.DialogUtils;
import com.qg.gkbd.utils.ViewInjectUtils;

/**
 * setContentView injects the @ViewInject fields, then runs onQueryArguments, onBindListener and
 * onApplyData in that order.
 */
public class BaseActivity extends FragmentActivity {
	protected FragmentManager manager;
	private ProgressDialog mLoading;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		manager = getSupportFragmentManager ( );
		// Pushed here and popped in onDestroy, so the manager holds every activity between the two
		// calls.
		ActivityManager.get ( ).pushActivity (this);
	}

	@Override
	public void setContentView (int layoutResID) {
		super.setContentView (layoutResID);
		// Views are injected only after the layout is inflated, so the hooks can use the injected
		// fields; the setContentView(View) overloads are not overridden and run no hooks.
		ViewInjectUtils.onInjectView (this);
		onQueryArguments (getIntent ( ));
		onBindListener ( );
		onApplyData ( );
	}

	/**
	 * 读取传入参数
	 */
	protected void onQueryArguments (Intent intent) {
	}

	/**
	 * 绑定事件
	 */
	protected void onBindListener () {
	}

	/**
	 * 填充数据
	 */
	protected void onApplyData () {
	}

	/**
	 * 回退栈顶的fragment，没有时为null
	 */
	public Fragment getCurrentFragment () {
		int count = manager.getBackStackEntryCount ( );
		if (count == 0) {
			return null;
		}
		// Expects each back stack entry to be named with its fragment's tag; otherwise the lookup
		// gives null.
		return manager.findFragmentByTag (manager.getBackStackEntryAt (count - 1).getName ( ));
	}

	public void showToastMessage (int resId) {
		DialogUtils.showToastMessage (resId);
	}

	public void showLoading (boolean show) {
		if (show) {
			// The dialog is made once and reused, and it is not shown while the activity is
			// finishing.
			if (mLoading == null) {
				mLoading = new ProgressDialog (this);
				mLoading.setMessage (getString (R.string.loading));
			}
			if (! isFinishing ( )) {
				mLoading.show ( );
			}
		} else if (mLoading != null) {
			mLoading.dismiss ( );
		}
	}

	@Override
	protected void onDestroy () {
		// Dismissed before the activity goes, so the dialog does not outlive its window.
		showLoading (false);
		ActivityManager.get ( ).popupActivity (this);
		super.onDestroy ( );
	}
}
