/*
 * Checks the start screen under Robolectric: the list holds fifteen knots, each row matches its
 * Knot bean in name order, and the banner is loaded. Tapping each row must start
 * DisplayKnotActivity with that knot's layout, and each of those layouts must be different.
 */
package de.melvenix.android.apps.fishingknots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import de.melvenix.android.apps.fishingknots.beans.Knot;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenActivityTest {

    @Test
    public void listsFifteenKnotsInNameOrderAndLoadsTheBanner() {
        StartScreenActivity activity = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lvKnotList);
        assertEquals(15, list.getCount());
        // An empty string sorts before any non-empty name, so the first row always passes. The
        // strict check below also fails on two equal names.
        String previous = "";
        for(int pos = 0; pos < 15; pos++) {
            Knot knot = (Knot)list.getItemAtPosition(pos);
            View row = list.getAdapter().getView(pos, null, list);
            String name = ((TextView)row.findViewById(R.id.tvKnotPreviewName)).getText().toString();
            assertTrue(previous.compareTo(name) < 0);
            // The row's text must come from the very Knot the list returns at that position.
            assertEquals(knot.getName(), name);
            assertEquals(knot.getDescription(), ((TextView)row.findViewById(R.id.tvKnotPreviewDesc)).getText().toString());
            previous = name;
        }
        assertEquals("Ad", ((TextView)activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void tapOnEachRowShowsThatKnotsLayout() {
        StartScreenActivity activity = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lvKnotList);
        // Collects the first text of each shown layout. Fifteen distinct texts at the end mean no
        // two rows opened the same layout.
        Set<String> steps = new HashSet<String>();
        for(int pos = 0; pos < 15; pos++) {
            list.performItemClick(list.getChildAt(pos), pos, list.getItemIdAtPosition(pos));
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Knot)list.getItemAtPosition(pos)).getLayout(), intent.getIntExtra(DisplayKnotActivity.LAYOUT_RESOURCE_KEY, 0));
            DisplayKnotActivity screen = Robolectric.buildActivity(DisplayKnotActivity.class, intent).setup().get();
            LinearLayout content = screen.findViewById(R.id.llContent);
            // Exactly one child means the layout from the extra was inflated once into the content
            // area.
            assertEquals(1, content.getChildCount());
            steps.add(((TextView)((ViewGroup)content.getChildAt(0)).getChildAt(0)).getText().toString());
        }
        assertEquals(15, steps.size());
    }
}
