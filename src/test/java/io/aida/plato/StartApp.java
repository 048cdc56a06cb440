/*
 * Drives the launcher under Robolectric with native graphics, so the window can really be drawn.
 * It builds and shows NavigationActivity and clicks the tab whose label matches the "tab" system
 * property, if one is given. It then lets the main looper finish the fragment transaction. Finally
 * it renders the decor view into a PNG and prints the tab labels and the visible texts of the
 * feature area.
 */
package io.aida.plato;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import io.aida.plato.activities.navigation.NavigationActivity;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;

/**
 * The app's start under Robolectric, its host: not a test, so the normal test run leaves it out.
 * Run it with: mvn test -Dtest=StartApp [-Dtab=NAME]. It starts the launcher, presses the tab
 * named NAME if given, writes the window to target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().visible().get();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        String tab = System.getProperty("tab");
        // Without the property the loop never runs. A click rebuilds the tab row with the same
        // count, so the index stays on valid children.
        for (int i = 0; tab != null && i < tabs.getChildCount(); i++) {
            TextView name = tabs.getChildAt(i).findViewById(R.id.text);
            if (name.getText().toString().equals(tab)) tabs.getChildAt(i).performClick();
        }
        // The fragment commit is posted to the main looper, so the new screen is not in place
        // until the queue is run.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The target directory must already exist, relative to the run's working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView name = tabs.getChildAt(i).findViewById(R.id.text);
            System.out.println("tab: " + name.getText() + (tabs.getChildAt(i).isSelected() ? " (selected)" : ""));
        }
        printTexts(activity.findViewById(R.id.feature_content));
    }

    private static void printTexts(View view) {
        // isShown skips texts inside hidden views; groups are walked depth first, in child order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("screen: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
