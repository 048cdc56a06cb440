/*
 * Wraps a stored user's JSON; isWorker is false when "worker" is absent.
 */
package io.aida.plato.models;

import org.json.JSONObject;

public class User {

    private final JSONObject json;

    public User(JSONObject json) {
        this.json = json;
    }

    public boolean isWorker() {
        return json.optBoolean("worker");
    }
}
