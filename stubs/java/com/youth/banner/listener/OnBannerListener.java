// Stand-in for com.youth.banner 1.4.x, which no registry serves: only the members this app calls.
package com.youth.banner.listener;

/**
 * Told the position (0 for the first image) of a tapped banner image.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
