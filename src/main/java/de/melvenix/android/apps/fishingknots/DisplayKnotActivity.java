/*
 * Shows one knot: it sets a fixed frame layout, inflates the layout resource id passed in the
 * intent extra under LAYOUT_RESOURCE_KEY into the llContent container, and then requests an ad for
 * the banner.
 */
package de.melvenix.android.apps.fishingknots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class DisplayKnotActivity extends Activity {
    public static final String LAYOUT_RESOURCE_KEY = "LAYOUT_RESOURCE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.displayknot);
        
        Intent intent = getIntent();
        
        // An id of 0, which is also what a missing extra gives, means no knot layout was chosen,
        // so only the frame and the ad appear.
        if(intent != null && intent.getIntExtra(LAYOUT_RESOURCE_KEY, 0) != 0) {
            
            int layoutResource = intent.getIntExtra(LAYOUT_RESOURCE_KEY, 0);
            LinearLayout parentViewGroup = findViewById(R.id.llContent);
            LinearLayout layout = (LinearLayout)LayoutInflater.from(this).inflate(layoutResource, parentViewGroup, false);
            parentViewGroup.addView(layout);
            
        }
        
        AdView ad = findViewById(R.id.adView);
        ad.loadAd(new AdRequest());
    }
    
}
