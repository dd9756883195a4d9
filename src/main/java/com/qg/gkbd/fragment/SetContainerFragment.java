/*
 * Shows the stored records and opens AddRecordActivity with an int flag and a record: 0 with no
 * record from the add button, 1 from a tap, and 2 from a long press. The list is not built in
 * onCreateView but in onResume, which reloads every record from the record DAO sorted by time
 * descending and replaces the adapter, so changes made in the other activity show on return.
 * records and the adapter's titles are filled in the same loop, so one row position indexes both.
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
import com.qg.gkbd.activity.AddRecordActivity;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.RecordEntity;
import com.qg.gkbd.db.greendao.gen.RecordEntityDao;
import com.qg.gkbd.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 我的: the stored records by title, newest first, and the way to add, view (tap) or edit (long
 * press) one in AddRecordActivity.
 */
public class SetContainerFragment extends Fragment {
	private ListView lv_record;
	/**
	 * Filled in onResume. The click handlers index it by row position, which is valid because the
	 * adapter's titles come from this list in the same order.
	 */
	private List<RecordEntity> records;

	@Override
	public View onCreateView (LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
		View view = inflater.inflate (R.layout.fragment_set_container , container , false);
		lv_record = (ListView) view.findViewById (R.id.lv_record);
		view.findViewById (R.id.btn_add).setOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				openRecord (0 , null);
			}
		});
		lv_record.setOnItemClickListener (new AdapterView.OnItemClickListener ( ) {
			@Override
			public void onItemClick (AdapterView<?> parent , View view , int position , long id) {
				openRecord (1 , records.get (position));
			}
		});
		lv_record.setOnItemLongClickListener (new AdapterView.OnItemLongClickListener ( ) {
			@Override
			public boolean onItemLongClick (AdapterView<?> parent , View view , int position , long id) {
				openRecord (2 , records.get (position));
				// Returning true consumes the long press, so the plain item click does not fire as
				// well.
				return true;
			}
		});
		return view;
	}

	/**
	 * Reloads the list each time the page comes back, e.g. after AddRecordActivity closes.
	 */
	@Override
	public void onResume () {
		super.onResume ( );
		// SQLite sorts NULL lowest, so in this descending order any record without a time comes
		// last.
		records = MyApplication.getInstance ( ).getDaoSession ( ).getRecordEntityDao ( ).queryBuilder ( )
		                       .orderDesc (RecordEntityDao.Properties.Time).list ( );
		List<String> titles = new ArrayList<String> ( );
		for (RecordEntity record : records) {
			titles.add (record.getTitle ( ));
		}
		lv_record.setAdapter (new ArrayAdapter<String> (getActivity ( ) , android.R.layout.simple_list_item_1 , titles));
	}

	private void openRecord (int flag , RecordEntity entity) {
		// Drops the call when ButtonUtils reports a click within its delay window, so a double tap
		// does not open AddRecordActivity twice. The record travels as a Serializable extra under
		// the key entry, and it is null for the add button.
		if ( ! ButtonUtils.isFastClick ( ) ) {
			startActivity (new Intent (getActivity ( ) , AddRecordActivity.class).putExtra ("flag" , flag).putExtra ("entry" , entity));
		}
	}
}
