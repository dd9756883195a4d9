/*
 * Serializable base for entries, carrying two free-form string tags that default to empty.
 */
package com.qg.gkbd.model.entry;

import java.io.Serializable;

public class BaseEntry implements Serializable {
    private static final long serialVersionUID = -4550145365789046633L;

    public String spinner_txt = "";   //用于记录对象是从哪个spinner选出

    public String extra_flag = "";    //声明此对象的附加tag标签
}
