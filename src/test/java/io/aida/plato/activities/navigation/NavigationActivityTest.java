/*
 * Starts the launcher with the app's level.json asset and checks the tab row and the content area,
 * before and after a tab click.
 */
package io.aida.plato.activities.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.aida.plato.activities.agenda.AgendaFragment;
import io.aida.plato.components.fragments.DummyFragment;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    @Test
    public void showsTabsAboveTheSelectedFeatureScreen() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.tabs);
        // Expected tab labels in feature order; only the first starts selected.
        String[] names = {"Agenda", "Class", "Info", "Jobs", "Surveys", "News"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.text)).getText().toString());
            // The tab name serves as the assertion message, so a failure names the tab.
            assertEquals(names[i], i == 0, tabs.getChildAt(i).isSelected());
        }
        Fragment screen = activity.getFragmentManager().findFragmentById(R.id.feature_content);
        assertEquals(AgendaFragment.class, screen.getClass());
        assertEquals("feature-agenda", screen.getArguments().getString("feature_id"));

        // Index 5 is News, which the factory answers with its fallback DummyFragment.
        tabs.getChildAt(5).performClick();
        // The replace transaction is committed asynchronously, so the looper must run before the
        // new screen can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getChildAt(5).isSelected());
        assertTrue(!tabs.getChildAt(0).isSelected());
        screen = activity.getFragmentManager().findFragmentById(R.id.feature_content);
        assertEquals(DummyFragment.class, screen.getClass());
        assertEquals("feature-news", screen.getArguments().getString("item_id"));
        // The fallback screen must have a view of its own and show it.
        assertTrue(screen.getView().isShown());
    }
}
