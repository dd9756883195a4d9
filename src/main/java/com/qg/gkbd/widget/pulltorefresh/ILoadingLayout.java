package com.qg.gkbd.widget.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Shares its name with the loading package interface, so imports must pick the right one. Each
 * label setter affects one state only, so a label set for another state shows on the next change
 * to that state.
 */
public interface ILoadingLayout {

	/**
	 * Set a Typeface that will be used for the Text Views inside this layout
	 * 
	 * @param tf - Typeface to use
	 */
	public void setTextTypeface(Typeface tf);

	/**
	 * Set the last update time text.
	 * 
	 * @param label - Label to set
	 */
	public void setLastUpdatedLabel(CharSequence label);

	/**
	 * Set the drawable used in the loading layout. This is usually an arrow.
	 * Note: Can return null for no drawable.
	 * 
	 * @param imageDrawable - Image to be used.
	 */
	public void setLoadingDrawable(Drawable imageDrawable);

	/**
	 * Controls the text to display in the label. This only has an effect when
	 * in the 'reset' state (not pulling, not refreshing).
	 * 
	 * @param pullLabel - CharSequence to display
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * Controls the text to display in the label. This only has an effect when
	 * in the 'refreshing' state (refreshing, duh!)
	 * 
	 * @param refreshingLabel - CharSequence to display
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * Controls the text to display in the label. This only has an effect when
	 * in the 'releasing' state. This will not affect the 'pull' or 'refresh'
	 * states.
	 * 
	 * @param releaseLabel - CharSequence to display
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

}
