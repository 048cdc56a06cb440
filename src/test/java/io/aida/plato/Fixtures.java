/*
 * Test helpers that build levels and features from JSON strings the way the app does, plus one
 * shared assertion for the fallback screen.
 */
package io.aida.plato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import io.aida.plato.activities.base.BaseFragment;
import io.aida.plato.components.fragments.DummyFragment;
import io.aida.plato.models.Feature;

/**
 * Levels and features built from JSON as the app reads them.
 */
public final class Fixtures {

    /**
     * The int form of the "#FF1A237E" theme colour that level() writes, compared against text
     * colours and tinted pixels.
     */
    public static final int TEXT_COLOR = 0xFF1A237E;

    private Fixtures() {
    }

    /** A level with id "level-1" whose features are the given JSON objects, comma separated. */
    public static Level level(String features) {
        // The features text is spliced into a JSON array, so level("") gives a level with no
        // features, and each item must be a JSON object.
        return new Level("{\"id\":\"level-1\",\"theme\":{\"text_color\":\"#FF1A237E\"},\"features\":[" + features + "]}");
    }

    /** A feature with id "feature-" plus its type. */
    public static Feature feature(String type) throws JSONException {
        return new Feature(new JSONObject().put("id", "feature-" + type).put("feature_type", type));
    }

    /** The fallback screen on the floating-background colour, with id as both "feature_id" and "item_id". */
    public static void assertDummyFragment(BaseFragment fragment, Level level, String id) {
        assertEquals(DummyFragment.class, fragment.getClass());
        Bundle args = fragment.getArguments();
        // The fallback screen carries a fixed colour, not the theme's text colour.
        assertEquals(0xFFFAFAFA, args.getInt("color"));
        assertSame(level, args.getParcelable("level"));
        assertEquals(id, args.getString("feature_id"));
        assertEquals(id, args.getString("item_id"));
    }
}
