/*
 * Imitates the banner as a TextView whose loadAd ignores its request and only sets "Ad"; the real
 * AdView fetches an ad over the network.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: no ad is fetched; a loaded banner shows the word "Ad".
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
