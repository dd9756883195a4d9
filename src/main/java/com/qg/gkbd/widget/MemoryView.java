/*
 * Shows memory figures from MemoryUtils in a text view, refreshing them every two seconds while
 * the view is attached. Attaching sends a message to mHandler, whose handling calls refreshMemory
 * and re-posts the same message after MSGDELAY. The loop runs until detaching removes the pending
 * message. Each refresh converts three byte counts to megabytes, colours the text by the
 * low-memory flag and passes the formatted strings to MemoryUtils.save.
 */
package com.qg.gkbd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.ZCConfig;
import com.qg.gkbd.utils.MemoryUtils;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.widget.layoutview.MRelativeLayout;

import java.text.DecimalFormat;

public class MemoryView extends MRelativeLayout<Boolean> {
	private static final String TAG = "DCarMemory";
	private static final int MSGWHAT = 0;
	/**
	 * Delay between refreshes in milliseconds, 2000.
	 */
	private static final int MSGDELAY = 2 * 1000;
	/**
	 * Keeps one decimal place and at least one integer digit, so 0.25 MB prints as "0.2" under
	 * HALF_EVEN rounding.
	 */
	private DecimalFormat mDecimalFormat = new DecimalFormat("0.0");

	@ViewInject("tvmemory")
	private TextView tvmemory;

	public MemoryView(Context context) {
		super(context);
	}

	public MemoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Nothing to apply here; the text is set only by refreshMemory.
	 */
	@Override
	protected void onApplyData() {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.widget_memeroy_view;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mHandler.sendEmptyMessage(MSGWHAT);// 内存检测
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Without removing the pending message, the handler would keep re-posting itself after the
		// view is gone.
		mHandler.removeMessages(MSGWHAT);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSGWHAT:
					refreshMemory();
					mHandler.sendEmptyMessageDelayed(MSGWHAT, MSGDELAY);// 每两秒检测一次
					break;
			}
		}
	};

	private void refreshMemory() {
		// For example, 3145728 bytes / 1048576 gives 3.0, shown as "3.0".
		String allocated = mDecimalFormat.format((double) MemoryUtils.getAllocated() / (1024 * 1024));
		String total = mDecimalFormat.format((double) MemoryUtils.getTotal() / (1024 * 1024));
		// Like the two values above, max is converted from bytes to megabytes.
		String max = mDecimalFormat.format((double) MemoryUtils.getMax() / (1024 * 1024));
		StringBuilder builder = new StringBuilder();
		// Produces text such as "3.0mb/12.5mb, max:64.0mb".
		builder.append(allocated).append("mb").append("/").append(total).append("mb").append(", max").append(":")
				.append(max).append("mb");
		tvmemory.setText(builder.toString());
		if (MemoryUtils.isLowMemory()) {
			tvmemory.setTextColor(Color.RED);
		} else {
			tvmemory.setTextColor(Color.GREEN);
		}
		MemoryUtils.save(allocated, total, max);
		if (ZCConfig.IS_DEBUG) {
			Log.d(TAG, "thread Id: " + Thread.currentThread().getId() + "  " + builder.toString());
		}
	}
}
