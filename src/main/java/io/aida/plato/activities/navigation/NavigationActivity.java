/*
 * Loads the level from the level.json asset at startup and keeps it for the activity's life. On
 * each click, selectTab rebuilds every tab view, using the selected variant only at the chosen
 * position, and then replaces the content fragment with that feature's screen. Each listener
 * captures its own index, so tapping the third tab calls selectTab(2).
 */
package io.aida.plato.activities.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.aida.plato.Level;
import io.aida.plato.components.fragments.FeatureFragmentFactory;
import io.aida.plato.models.Feature;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;

/**
 * The launcher: the level's features as a row of tabs above the selected feature's screen. The
 * first feature starts selected.
 */
public class NavigationActivity extends Activity {

    private Level level;
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_activity);
        tabs = findViewById(R.id.tabs);
        try (InputStream in = getAssets().open("level.json")) {
            // The asset is decoded as UTF-8, and a read failure stops startup with an unchecked
            // exception.
            level = new Level(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the level", e);
        }
        selectTab(0);
    }

    private void selectTab(int position) {
        List<Feature> features = level.getFeatures();
        tabs.removeAllViews();
        for (int i = 0; i < features.size(); i++) {
            View tab = i == position
                    ? FeatureFragmentFactory.createSelectedTabView(this, getLayoutInflater(), features.get(i), level.getTheme())
                    : FeatureFragmentFactory.createTabView(this, getLayoutInflater(), features.get(i), level.getTheme());
            tab.setSelected(i == position);
            // A copy of the loop variable, because a lambda can capture only an effectively final
            // value.
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabs.addView(tab);
        }
        // replace removes the previous feature's fragment, so only one screen ever sits in
        // feature_content.
        getFragmentManager().beginTransaction()
                .replace(R.id.feature_content, FeatureFragmentFactory.createFragment(this, level, features.get(position)))
                .commit();
    }
}
