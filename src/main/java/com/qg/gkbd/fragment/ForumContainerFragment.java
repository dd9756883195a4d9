package com.qg.gkbd.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qg.gkbd.R;

/**
 * Tab 论坛: the forum list (ForumListView), which requests its rows once shown.
 */
public class ForumContainerFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This only inflates the layout. The ForumListView in it fetches its own rows.
		return inflater.inflate(R.layout.fragment_forum_container, container, false);
	}
}
