/*
 * Reuses FeatureModalActivity's startup and swaps only the fragment. ItemFragmentFactory builds
 * the item screen from the same level and feature, plus the intent's "item_id" and
 * "force_feature_type" extras.
 */
package io.aida.plato.activities.navigation;

import io.aida.plato.Level;
import io.aida.plato.activities.base.BaseFragment;
import io.aida.plato.components.fragments.ItemFragmentFactory;
import io.aida.plato.models.Feature;

/**
 * Shows the screen of one item: "item_id" of the feature, as "force_feature_type" or else the
 * feature's own type decides.
 */
public class FeatureItemModalActivity extends FeatureModalActivity {

    @Override
    protected BaseFragment createFragment(Level level, Feature feature) {
        return ItemFragmentFactory.createItemFragment(this, level, feature,
                getIntent().getStringExtra("item_id"), getIntent().getStringExtra("force_feature_type"));
    }
}
