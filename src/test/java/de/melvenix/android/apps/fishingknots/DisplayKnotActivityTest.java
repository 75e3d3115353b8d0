/*
 * Starts DisplayKnotActivity under Robolectric with no intent extras and checks that it inflates
 * nothing into its content area but still shows the banner.
 */
package de.melvenix.android.apps.fishingknots;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayKnotActivityTest {

    @Test
    public void withoutLayoutExtraShowsEmptyContentAndBanner() {
        DisplayKnotActivity activity = Robolectric.buildActivity(DisplayKnotActivity.class).setup().get();
        assertEquals(0, ((LinearLayout)activity.findViewById(R.id.llContent)).getChildCount());
        // The AdView stub shows "Ad" only after loadAd has run, so this passes only if the
        // activity requested an ad.
        assertEquals("Ad", ((TextView)activity.findViewById(R.id.adView)).getText().toString());
    }
}
