/*
 * Gives every caller the same shared Typeface.DEFAULT instance, whatever the context.
 */
package io.aida.plato.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    /**
     * The app ships no font of its own, so its typeface is the platform's default.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }
}
