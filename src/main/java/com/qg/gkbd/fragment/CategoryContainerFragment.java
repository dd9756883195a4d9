/*
 * Lists the names from the subjects string array. Tapping row n starts QuestionActivity with
 * extras ismn=true and kemu=n.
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

/**
 * Tab 考试: the subjects (全部 first, so the position is the subject number and 0 means all), each
 * opening a mock exam in QuestionActivity.
 */
public class CategoryContainerFragment extends Fragment {

	@Override
	public View onCreateView (LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
		View view = inflater.inflate (R.layout.fragment_subject_list , container , false);
		ListView lv_subject = (ListView) view.findViewById (R.id.lv_subject);
		// ArrayAdapter shows the array in resource order, so each list position equals the array
		// index of that subject.
		lv_subject.setAdapter (new ArrayAdapter<String> (getActivity ( ) , android.R.layout.simple_list_item_1 ,
				getResources ( ).getStringArray (R.array.subjects)));
		lv_subject.setOnItemClickListener (new AdapterView.OnItemClickListener ( ) {
			@Override
			public void onItemClick (AdapterView<?> parent , View view , int position , long id) {
				// The position goes out unchanged as kemu, so the third row sends kemu=2. The
				// extra ismn=true is what sets these launches apart from the subject rows in
				// MainContainerFragment, which send only kemu.
				startActivity (new Intent (getActivity ( ) , QuestionActivity.class).putExtra ("ismn" , true).putExtra ("kemu" , position));
			}
		});
		return view;
	}
}
