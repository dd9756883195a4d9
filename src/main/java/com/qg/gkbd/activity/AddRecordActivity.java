/*
 * Shows a title-and-detail form for a record and, by the integer flag in the starting Intent,
 * inserts a new RecordEntity (0), shows one read-only (1) or edits and updates one (2) through the
 * application's greenDAO session. onQueryArguments stores the passed entity and flag, onApplyData
 * fills the fields from them, and the title bar's right button saves before closing.
 */
package com.qg.gkbd.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.qg.gkbd.R;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.RecordEntity;
import com.qg.gkbd.utils.ButtonUtils;
import com.qg.gkbd.utils.DialogUtils;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.view.TitleBar;

import java.util.Date;

public class AddRecordActivity extends  BaseActivity{
	@ViewInject ("titlebar")            private TitleBar   titlebar;
	@ViewInject ("et_title")            private EditText   et_title ;
	@ViewInject ("et_detail")           private EditText   et_detail;
	/**
	 * Record passed in under the "entry" extra; only read for flags 1 and 2, so it can be null in
	 * create mode.
	 */
	private RecordEntity entity;
	private Activity mContext;
	/**
	 * Mode from the "flag" extra, 0 when absent; any other value than 0, 1 or 2 leaves the form
	 * blank and editable and makes the right button only close.
	 */
	private int flag;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		mContext = this;
		setContentView (R.layout.activity_addrecord);
	}


	@Override
	protected void onQueryArguments (Intent intent) {
		super.onQueryArguments (intent);
		entity = (RecordEntity) intent.getSerializableExtra ("entry");
		flag=intent.getIntExtra("flag",0);

	}

	@Override
	protected void onBindListener () {
		super.onBindListener ();
		titlebar.setLeftOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				if ( ! ButtonUtils.isFastClick ( ) ) {
					finish ( );
				}
			}
		});
		titlebar.setRightOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				if ( ! ButtonUtils.isFastClick ( ) ) {
					if(flag==0){
						// This local shadows the field, which is why the edit branch spells out
						// AddRecordActivity.this.entity.
						RecordEntity entity=new RecordEntity ();
						entity.setTitle ((et_title.getText ().toString ()));
						entity.setDetail (et_detail.getText ().toString ());
						entity.setTime (new Date (System.currentTimeMillis ()));

						MyApplication.getInstance ().getDaoSession ().getRecordEntityDao ().insert (entity);
						DialogUtils.showToastMessage ("新增成功");

					}else if(flag==2){
						AddRecordActivity.this.entity.setTitle ((et_title.getText ().toString ()));
						AddRecordActivity.this.entity.setDetail (et_detail.getText ().toString ());
						// Edits keep the record's original time; only title and detail change
						// before update writes the entity back by its key.
						MyApplication.getInstance ().getDaoSession ().getRecordEntityDao ().update (AddRecordActivity.this.entity);
						DialogUtils.showToastMessage ("修改成功");
					}
					finish ( );
				}
			}
		});
	}

	@Override
	protected void onApplyData () {
		super.onApplyData ();



		if(flag==1){

			titlebar.setTitle ("记录详情");
			titlebar.setRightIcon (0);
			et_title.setText (entity.getTitle ());
			et_detail.setText (entity.getDetail ());

			// In view mode the fields are locked, and the right button has no branch for flag 1,
			// so it only closes.
			et_title.setEnabled (false);
			et_detail.setEnabled (false);
		}else if(flag==2){
			titlebar.setTitle ("修改记录");
			et_title.setText (entity.getTitle ());
			et_detail.setText (entity.getDetail ());
		}



	}

	@Override
	protected void onResume () {
		super.onResume ( );
	}
}
