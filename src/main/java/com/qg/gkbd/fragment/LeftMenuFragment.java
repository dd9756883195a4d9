package com.qg.gkbd.fragment;

import android.support.v4.app.Fragment;

/**
 * 左侧菜单
 */
public class LeftMenuFragment extends Fragment {
}
