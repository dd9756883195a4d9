/*
 * Shares one process-wide list of activities that callers add to and remove from as activities
 * open and close. currentActivity returns the last one added, and the two popup methods finish
 * either all of them or all but that one.
 */
package com.qg.gkbd.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in the order they were created; the last one is the current one.
 */
public class ActivityManager {
	private static ActivityManager manager;
	private final List<Activity> activities = new ArrayList<> ( );

	/**
	 * Created lazily on the first call. It is synchronized so that two threads cannot each create
	 * an instance.
	 */
	public static synchronized ActivityManager get () {
		if (manager == null) {
			manager = new ActivityManager ( );
		}
		return manager;
	}

	public void pushActivity (Activity activity) {
		activities.add (activity);
	}

	public void popupActivity (Activity activity) {
		activities.remove (activity);
	}

	public Activity currentActivity () {
		return activities.isEmpty ( ) ? null : activities.get (activities.size ( ) - 1);
	}

	/**
	 * 关闭除当前之外的所有activity
	 */
	public void popupAllActivityExclusiveCurrent () {
		Activity current = currentActivity ( );
		// Iterates over a copy so that removing from activities inside the loop cannot throw
		// ConcurrentModificationException. The current activity is matched by identity and stays
		// in the list.
		for (Activity activity : new ArrayList<> (activities)) {
			if (activity != current) {
				activities.remove (activity);
				activity.finish ( );
			}
		}
	}

	/**
	 * 关闭所有activity
	 */
	public void popupAllActivity () {
		for (Activity activity : new ArrayList<> (activities)) {
			activities.remove (activity);
			activity.finish ( );
		}
	}
}
