/*
 * List row that shows the title and describe fields of a ForumInfoEntry. onApplyData writes those
 * two texts, and the root view's listener reads mDataItem at click time, so it uses whichever
 * entry was bound last. A tap that passes the fast-click check starts PDFViewActivity with the
 * entry's address under the "address" extra.
 */
package com.qg.gkbd.view.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.PDFViewActivity;
import com.qg.gkbd.model.entry.ForumInfoEntry;
import com.qg.gkbd.utils.ButtonUtils;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.widget.layoutview.MRelativeLayout;

public class ForumItemView extends MRelativeLayout<ForumInfoEntry> implements View.OnClickListener {
	public static final int CREAT_REIMBURSE_ITEM = 0x01;

	@ViewInject(value = "rootview")
	private View rootview;

	/**
	 * Title and describe are tagged with setClickListener false, so only rootview is left with the
	 * default true.
	 */
	@ViewInject(value = "title", setClickListener = false)
	private TextView title;

	@ViewInject(value = "describe", setClickListener = false)
	private TextView describe;

	public ForumItemView(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.item_forum;
	}

	@Override
	protected void onBindListener() {
		super.onBindListener();
		// This anonymous listener is bound after the base class's own listener binding has run.
		rootview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (!ButtonUtils.isFastClick()) { // 防多次点击
					Intent intent = new Intent(mContext, PDFViewActivity.class);
					intent.putExtra("address", mDataItem.address);
					mContext.startActivity(intent);

				}
			}
		});
	}

	@Override
	protected void onApplyData() {
		title.setText(mDataItem.title);
		describe.setText(mDataItem.describe);
	}

	@Override
	public void onClick(final View v) {
		if (!ButtonUtils.isFastClick()) { // 防多次点击
			v.getId();
		}
	}

}
