package com.qg.gkbd.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A child container shown over the main page; it is added to the back stack under its tag.
 */
public class BaseDialogFragment extends Fragment {

	/**
	 * 关闭当前容器
	 */
	public void finish () {
		FragmentManager fragmentManager = getFragmentManager ( );
		if (fragmentManager != null) {
			// Pops this fragment's back-stack entry and every entry above it. It must have been
			// added under this same tag.
			fragmentManager.popBackStack (getTag ( ) , FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
