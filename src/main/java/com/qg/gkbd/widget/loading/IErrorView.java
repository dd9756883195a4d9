/*
 * Error view contract; its only member receives the ILoadingLayout that owns it.
 */
package com.qg.gkbd.widget.loading;

/**
 * 错误布局
 * 
 */
public interface IErrorView {
    
    public void setRefreshLayout(ILoadingLayout refreshLayout);
}
