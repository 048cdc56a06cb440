/*
 * Unparcels the level from the intent and looks up the feature by its id. It then adds the screen
 * that createFragment builds as the whole content area. Subclasses override createFragment to
 * choose a different screen for the same level and feature.
 */
package io.aida.plato.activities.navigation;

import android.app.Activity;
import android.os.Bundle;

import io.aida.plato.Level;
import io.aida.plato.activities.base.BaseFragment;
import io.aida.plato.components.fragments.FeatureFragmentFactory;
import io.aida.plato.models.Feature;

/**
 * Shows the screen of the feature that its intent names by "level" and "feature_id".
 */
public class FeatureModalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            Level level = getIntent().getParcelableExtra("level");
            Feature feature = level.getFeature(getIntent().getStringExtra("feature_id"));
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, createFragment(level, feature))
                    .commit();
        }
    }

    protected BaseFragment createFragment(Level level, Feature feature) {
        return FeatureFragmentFactory.createFragment(this, level, feature);
    }
}
