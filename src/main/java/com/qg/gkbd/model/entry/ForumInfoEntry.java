/*
 * One forum item made of three strings, each defaulting to empty, filled by ForumListOperater.
 */
package com.qg.gkbd.model.entry;

public class ForumInfoEntry extends BaseEntry {
    private static final long serialVersionUID = 6452089003046107396L;
    public String title = "";
    public String address = "";
    public String describe = "";

}
