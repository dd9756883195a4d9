/*
 * Binds a ListView to the list held by an operater. The built-in adapter reads the items again on
 * every call and reuses recycled rows as ILayoutView rows. On attach, the first page is requested
 * and the adapter is refreshed when the response arrives.
 */
package com.qg.gkbd.widget.adapterview.pulltorefresh.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.qg.gkbd.model.api.BaseOperater;
import com.qg.gkbd.model.api.IArrayOperater;
import com.qg.gkbd.widget.layoutview.ILayoutView;

import java.util.List;

/**
 * A list whose rows come from the operater of createMode(): once attached it requests the first
 * page and shows getDataEntry().getArray(), one getLayoutView row per item.
 */
public abstract class MListView<T> extends ListView {

	protected Context mContext;

	private final BaseAdapter mAdapter = new BaseAdapter() {

		@Override
		public int getCount() {
			// Count and items both go through createMode() on each call, so the list shows
			// whatever the returned operater holds at that moment.
			return getItems().size();
		}

		@Override
		public T getItem(int position) {
			return getItems().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("unchecked")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			T item = getItem(position);
			// A recycled row is reused without checking its type. Because this adapter has the
			// single default view type, every row comes from getLayoutView, so the cast holds.
			ILayoutView<T> row = convertView != null ? (ILayoutView<T>) convertView
					: getLayoutView(position, item, getItemViewType(position));
			row.setPosition(position, getCount());
			row.setDataSource(item);
			return (View) row;
		}
	};

	public MListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setAdapter(mAdapter);
	}

	protected abstract IArrayOperater<T> createMode();

	protected abstract ILayoutView<T> getLayoutView(int position, T item, int viewType);

	private List<T> getItems() {
		return createMode().getDataEntry().getArray();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		createMode().getFirstPage(false, new BaseOperater.RspListener() {
			@Override
			public void onRsp(boolean succ, Object rsp) {
				// The list is refreshed whatever succ says, so a failed request still redraws the
				// rows already held.
				mAdapter.notifyDataSetChanged();
			}
		});
	}
}
