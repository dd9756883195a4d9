/*
 * A title bar view. The MRelativeLayout base inflates view_titlebar and fills the four annotated
 * fields. The XML attributes then set the title and the right icon, and callers add the right text
 * and the click listeners afterwards.
 */
package com.qg.gkbd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.widget.layoutview.MRelativeLayout;

/**
 * Title bar with a back icon at the left, the title, and a right icon or right text.
 */
public class TitleBar extends MRelativeLayout {

	/**
	 * These fields have no initializers, so the views injected while the base constructor runs are
	 * not reset when this class's own field setup runs.
	 */
	@ViewInject ("titlebar_left")          protected ImageView titlebar_left;
	@ViewInject ("titlebar_title")         protected TextView  titlebar_title;
	@ViewInject ("titlebar_right_icon")    protected ImageView titlebar_right_icon;
	@ViewInject ("titlebar_right_text")    protected TextView  titlebar_right_text;

	public TitleBar (Context context) {
		super (context);
	}

	public TitleBar (Context context , AttributeSet attrs) {
		super (context , attrs);
		// Runs after super, whose constructor has already inflated the layout and injected the
		// views that this call writes to.
		initializeAttr (attrs);
	}

	protected void initializeAttr (AttributeSet attrs) {
		TypedArray at = getContext ( ).obtainStyledAttributes (attrs , R.styleable.TitleBar);
		setTitle (at.getString (R.styleable.TitleBar_titleText));
		// An unset rightIcon attribute yields 0, which takes setRightIcon's hide branch.
		setRightIcon (at.getResourceId (R.styleable.TitleBar_rightIcon , 0));
		at.recycle ( );
	}

	@Override
	protected int getLayoutResId () {
		return R.layout.view_titlebar;
	}

	@Override
	protected void onApplyData () {

	}

	public void setTitle (String title) {
		titlebar_title.setText (title);
	}

	public void setRightText (String text) {
		titlebar_right_text.setText (text);
		// TextUtils.isEmpty is true for null as well, so both null and "" hide the text.
		titlebar_right_text.setVisibility (TextUtils.isEmpty (text) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 0 hides the right icon and with it the right action.
	 */
	public void setRightIcon (int resId) {
		if (resId == 0) {
			titlebar_right_icon.setVisibility (View.GONE);
		} else {
			titlebar_right_icon.setImageResource (resId);
			titlebar_right_icon.setVisibility (View.VISIBLE);
		}
	}

	public void setLeftOnClickListener (View.OnClickListener listener) {
		titlebar_left.setOnClickListener (listener);
	}

	public void setRightOnClickListener (View.OnClickListener listener) {
		// Both right-hand views share the listener, so whichever of them is visible handles the
		// tap.
		titlebar_right_icon.setOnClickListener (listener);
		titlebar_right_text.setOnClickListener (listener);
	}
}
