/*
 * Contract for paged list loaders that fill an ArrayEntry, loading from cache, the first page or
 * the next page through BaseOperater listeners.
 */
package com.qg.gkbd.model.api;

import com.qg.gkbd.model.entry.ArrayEntry;

public interface IArrayOperater <T>
{
	public enum PageType
    {
	    CachePage,
	    FirstPage,
	    NextPage,
    }
	
	ArrayEntry<T> getDataEntry();
	boolean getFirstPage(boolean cache, BaseOperater.RspListener listener);
	void getNextPage(BaseOperater.RspListener listener);

	/**
	 * 读取缓存数据
	 * @param listener
	 * @return 是否成功读取
	 */
	boolean getCacheData(BaseOperater.RspListener listener);
}
