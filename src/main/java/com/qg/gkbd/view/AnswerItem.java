/*
 * Answer row built on MLinearLayout, with layout answer_item and fields tagged by ViewInject
 * names. The XML constructors copy the answerTitle attribute into the indicator label. setNormal,
 * setRight and setWrong each pick which one of the indicator, right mark and wrong mark is
 * visible. The chosen flag and the background colour change together in setChoise and initChoise,
 * so getChoise matches the highlight shown.
 */
package com.qg.gkbd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.widget.layoutview.MLinearLayout;

/**
 * Choice row showing an indicator, answer text and right or wrong marks; chosen tracks selection.
 */
public class AnswerItem extends MLinearLayout {

	@ViewInject(value = "tv_answer_indicator")
	protected TextView tv_answer_indicator;

	@ViewInject(value = "tv_answer_title")
	protected TextView tv_answer_title;

	@ViewInject(value = "wrong_indicator")
	protected View wrong_indicator;

	@ViewInject(value = "currect_indicator")
	protected View currect_indicator;

	@ViewInject(value = "all_view")
	protected View all_view;
	/* whether this answer is currently chosen */
	private boolean chosen;

	public AnswerItem(Context context) {
		super(context);
	}

	public AnswerItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeAttr(attrs);
	}

	public AnswerItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeAttr(attrs);
	}

	/**
	 * Runs only from the two XML constructors, so a row made with just a Context gets no title
	 * from attributes; the TypedArray is recycled after the single string is read.
	 */
	protected void initializeAttr(AttributeSet attrs) {
		TypedArray at = getContext().obtainStyledAttributes(attrs, R.styleable.AnswerItem);
		String title = at.getString(R.styleable.AnswerItem_answerTitle);
		setTitle(title);

		at.recycle();
	}

	@Override
	protected void onApplyData() {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.answer_item;
	}

	/**
	 * Writes to the indicator view, not the title view; a null or empty title hides the indicator
	 * entirely.
	 */
	public void setTitle(String title) {
		if (null != tv_answer_indicator) {
			tv_answer_indicator.setText(title);
			tv_answer_indicator.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * Fills the answer text view; null or empty text hides it, the same way setTitle treats the
	 * indicator.
	 */
	public void setContent(String title) {
		if (null != tv_answer_title) {
			tv_answer_title.setText(title);
			tv_answer_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * Unlike setTitle and setContent, these state setters do not null-check their views.
	 */
	public void setNormal() {
		tv_answer_indicator.setVisibility(View.VISIBLE);
		currect_indicator.setVisibility(View.GONE);
		wrong_indicator.setVisibility(View.GONE);

	}

	/**
	 * Toggles the choice: from unchosen it becomes chosen with an access_green background, and a
	 * second call returns it to unchosen and transparent.
	 */
	public void setChoise() {
		if (chosen) {
			chosen = false;
			all_view.setBackgroundColor(getResources().getColor(R.color.transparent));
		} else {
			chosen = true;
			all_view.setBackgroundColor(getResources().getColor(R.color.access_green));
		}
	}

	/**
	 * Clears the choice and its background.
	 */
	public void initChoise() {
		chosen = false;
		all_view.setBackgroundColor(getResources().getColor(R.color.transparent));
	}

	public boolean getChoise() {
		return chosen;
	}

	public void setRight() {
		tv_answer_indicator.setVisibility(View.GONE);
		currect_indicator.setVisibility(View.VISIBLE);
		wrong_indicator.setVisibility(View.GONE);
	}

	public void setWrong() {
		tv_answer_indicator.setVisibility(View.GONE);
		currect_indicator.setVisibility(View.GONE);
		wrong_indicator.setVisibility(View.VISIBLE);
	}
}
