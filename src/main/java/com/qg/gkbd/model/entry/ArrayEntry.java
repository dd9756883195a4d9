/*
 * Holds one page of parsed items in a mutable list, plus a total count that stays -1 until
 * setTotalCount is called.
 */
package com.qg.gkbd.model.entry;

import java.util.ArrayList;

/**
 *  分页数据
 */
public class ArrayEntry<T> extends BaseEntry {
    private static final long serialVersionUID = 3776599349241014151L;

    protected int totalCount = -1;//总页数 -1:当前服务无总页数 >0:有总页数
    protected ArrayList<T> array = new ArrayList<>();

    /**设置总页数*/
    public void setTotalCount(int total) {
        this.totalCount = total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**获取数据*/
    public ArrayList<T> getArray() {
        return array;
    }

    /** 判断是否最后一页 */
    public boolean isLastPage() {
        // True only when this page parsed to zero items; totalCount is not consulted.
        return array.size() <= 0;
    }

}
