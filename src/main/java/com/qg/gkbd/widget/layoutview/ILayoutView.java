package com.qg.gkbd.widget.layoutview;

/**
 * 创建UI和绑定数据一般可以封装到一起，但是然一个UI绑定用户数据，可也能需要绑定其它数据，有些时候我们也只是更新
 * UI.所以我们要把创建UI和绑定用户数据分离开来.
 *
 * Constructor -> setContentView -> onInjectView -> onFindView -> onBindListener -> OnApplyData ->
 * onBindListener
 * 
 * 其中onApplyData 主要作用是给控件填充数据 ， onBindListener 主要作用是给控件绑定事件。
 */
public interface ILayoutView<T> {

    /**
     * 设置位置信息，主要用于第一项和最后一项的显示不一致的情况..
     * 
     * @param position 当前位置
     * @param total 总个数
     */
    void setPosition(int position, int total);

    /**
     * 设置根据位置更新数据.
     * 
     * @param t 数据
     */
    void setDataSource(T t);

    /**
     * 只更新数据，不会重新绑定事件..
     */
    void notifyDataSetChanged();

    /**
     * 获取数据源
     * 
     * @return the t
     */
    T getDataSource();
}
