/*
 * Wraps an icon's JSON and reads its "name" on each call.
 */
package io.aida.plato.models;

import org.json.JSONObject;

public class Icon {

    private final JSONObject json;

    public Icon(JSONObject json) {
        this.json = json;
    }

    public String getName() {
        return json.optString("name");
    }
}
