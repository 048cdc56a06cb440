/*
 * Fluent builder: each put returns this and collects into a separate Bundle, and apply copies that
 * Bundle onto the wrapped intent and returns it.
 */
package io.aida.plato.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Collects extras and puts them on the intent when apply() is called.
 */
public class IntentBuilder {

    private final Intent intent;
    private final Bundle extras = new Bundle();

    public IntentBuilder(Intent intent) {
        this.intent = intent;
    }

    public IntentBuilder putParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public IntentBuilder putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Intent apply() {
        // putExtras overwrites same-named extras already on the intent and changes the given
        // intent itself.
        return intent.putExtras(extras);
    }
}
