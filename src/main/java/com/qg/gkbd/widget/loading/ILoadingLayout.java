/*
 * Switches a container between loading, successful, blank and error states. One gotoLoading
 * overload adds an animation flag.
 */
package com.qg.gkbd.widget.loading;

public interface ILoadingLayout {

    /**
     * 跳转到加载页面
     */
    public void gotoLoading();

    public void gotoLoading(boolean animated);

    /**
     * 跳转到加载成功页面
     */
    public void gotoSuccessful();

    /**
     * 跳转到空白页面
     */
    public void gotoBlank();

    /**
     * 跳转到错误页面
     */
    public void gotoError();

    /**
     * 当刷新页面底层数据时...
     */
    public void onApplyLoadingData();

}
