// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.base;

import android.app.Fragment;

/** A platform Fragment. */
public class BaseFragment extends Fragment {
}
