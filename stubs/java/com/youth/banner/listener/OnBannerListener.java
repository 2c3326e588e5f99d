// Replacement for Banner 1.4 (com.youth.banner, not served here): only the members this app calls.
package com.youth.banner.listener;

/** A click on a banner page; position is the index in the list given to setImages. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
