/*
 * Lists the subject names followed by two extra rows and starts QuestionActivity when a row is
 * tapped. The extra is chosen by position: a subject row sends kemu equal to its position, the
 * first extra row sends iscollect=true and the second sends iserror=true.
 */
package com.qg.gkbd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.QuestionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab 练习: the subjects (全部 first, so the position is the subject number and 0 means all), then
 * 收藏 and 错题, each opening QuestionActivity.
 */
public class MainContainerFragment extends Fragment {

	@Override
	public View onCreateView (LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
		View view = inflater.inflate (R.layout.fragment_subject_list , container , false);
		ListView lv_subject = (ListView) view.findViewById (R.id.lv_subject);
		// Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the add
		// calls below would throw on it.
		final List<String> items = new ArrayList<String> (Arrays.asList (getResources ( ).getStringArray (R.array.subjects)));
		// Taken before the two extra rows are appended, so it marks where they start. With 5
		// subjects, rows 0 to 4 are subjects, row 5 is 收藏 and row 6 is 错题.
		final int subjects = items.size ( );
		items.add ("收藏");
		items.add ("错题");
		lv_subject.setAdapter (new ArrayAdapter<String> (getActivity ( ) , android.R.layout.simple_list_item_1 , items));
		lv_subject.setOnItemClickListener (new AdapterView.OnItemClickListener ( ) {
			@Override
			public void onItemClick (AdapterView<?> parent , View view , int position , long id) {
				Intent intent = new Intent (getActivity ( ) , QuestionActivity.class);
				if (position < subjects) {
					intent.putExtra ("kemu" , position);
				} else if (position == subjects) {
					intent.putExtra ("iscollect" , true);
				} else {
					// Any position past subjects must be the 错题 row, since exactly two rows follow
					// the subjects.
					intent.putExtra ("iserror" , true);
				}
				startActivity (intent);
			}
		});
		return view;
	}
}
