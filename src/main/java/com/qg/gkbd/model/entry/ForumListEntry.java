/*
 * Gives ArrayEntry of ForumInfoEntry a concrete type, which ForumListOperater returns.
 */
package com.qg.gkbd.model.entry;

public class ForumListEntry extends ArrayEntry<ForumInfoEntry> {

}
