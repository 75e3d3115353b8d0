/*
 * Builds the list adapter over two bare Knot beans and checks which drawable each row's preview
 * image was created from.
 */
package de.melvenix.android.apps.fishingknots.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import de.melvenix.android.apps.fishingknots.R;
import de.melvenix.android.apps.fishingknots.beans.Knot;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KnotListAdapterTest {

    @Test
    public void rowShowsItsPreviewOrTheEmptyPlaceholder() {
        // The preview resource is never set here, so it stays 0, and the row must fall back to
        // empty_preview.
        Knot withoutPreview = new Knot();
        Knot withPreview = new Knot();
        withPreview.setPreviewImageResource(R.drawable.uni_preview);
        KnotListAdapter adapter = new KnotListAdapter(Arrays.asList(withoutPreview, withPreview), RuntimeEnvironment.getApplication());
        assertEquals(R.drawable.empty_preview, previewOf(adapter, 0));
        assertEquals(R.drawable.uni_preview, previewOf(adapter, 1));
    }

    private static int previewOf(KnotListAdapter adapter, int pos) {
        ImageView image = adapter.getView(pos, null, null).findViewById(R.id.ivKnotPreviewImage);
        // The Robolectric shadow records the resource id the drawable was loaded from, so resource
        // ids are compared instead of drawable objects.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
