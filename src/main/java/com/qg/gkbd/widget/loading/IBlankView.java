/*
 * Empty-state view contract; its only member receives the ILoadingLayout that owns it.
 */
package com.qg.gkbd.widget.loading;

/**
 * 空白布局
 */
public interface IBlankView {

    public void setRefreshLayout(ILoadingLayout refreshLayout);
}
