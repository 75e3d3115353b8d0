/*
 * Drives the app from a JUnit method. It resolves and starts the launcher activity, reads every
 * list row through the adapter, and with -Dknot also taps the matching row. It then starts the
 * activity that the tap recorded and walks its view tree. startActivity is used for both screens,
 * so each screen is created, started and resumed before it is read.
 */
package de.melvenix.android.apps.fishingknots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the launcher would and prints each row of the knot list.
 * Given -Dknot=NAME, it taps that row, starts the activity the tap asked for and prints the text
 * that screen shows. Surefire's default patterns leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The package manager resolves the manifest's launcher entry, which gives an explicit
        // intent with a component.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = startActivity(launch);

        String knot = System.getProperty("knot");
        ListView list = activity.findViewById(R.id.lvKnotList);
        int tapped = -1;
        for(int pos = 0; pos < list.getCount(); pos++) {
            // Each row is built fresh from the adapter with no recycled view, so every position is
            // read whether or not the ListView has laid it out as a child.
            View row = list.getAdapter().getView(pos, null, list);
            String name = ((TextView)row.findViewById(R.id.tvKnotPreviewName)).getText().toString();
            System.out.println(name + " - " + ((TextView)row.findViewById(R.id.tvKnotPreviewDesc)).getText());
            // If two rows share the name, the later position wins.
            if(name.equals(knot)) {
                tapped = pos;
            }
        }
        // With no property, knot is null, no name equals it and tapped stays -1, so the run ends
        // after the listing.
        if(knot == null) {
            return;
        }
        if(tapped < 0) {
            System.out.println("No knot is named \"" + knot + "\".");
            return;
        }
        list.performItemClick(list.getChildAt(tapped), tapped, list.getItemIdAtPosition(tapped));
        System.out.println();
        // getNextStartedActivity returns the intent the click recorded. android.R.id.content is
        // the root that holds the screen's inflated layout.
        printText(startActivity(shadowOf(activity).getNextStartedActivity()).findViewById(android.R.id.content));
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; the class must extend Activity or asSubclass throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the tree depth-first in child order and prints every TextView, including subclasses
     * such as Button. Other leaf views are skipped.
     */
    private static void printText(View view) {
        if(view instanceof TextView) {
            System.out.println(((TextView)view).getText());
        } else if(view instanceof ViewGroup) {
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                printText(((ViewGroup)view).getChildAt(i));
            }
        }
    }
}
