/*
 * Parses "text_color" of the theme JSON on each call with Color.parseColor, so "#FF1A237E" gives
 * the int 0xFF1A237E.
 */
package io.aida.plato.activities.base;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * The colours of a level, read from its "theme" JSON.
 */
public class Theme {

    private final JSONObject json;

    public Theme(JSONObject json) {
        this.json = json;
    }

    public int getTextColor() {
        return Color.parseColor(json.optString("text_color"));
    }
}
