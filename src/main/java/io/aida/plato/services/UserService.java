/*
 * Reads the user stored for this level from the session preferences, parsing it anew on each
 * getUser call.
 */
package io.aida.plato.services;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import io.aida.plato.Level;
import io.aida.plato.Session;
import io.aida.plato.models.User;

/**
 * The signed-in user of a level, stored as JSON under "user_" plus the level's id.
 */
public class UserService {

    private final Context context;
    private final Level level;

    public UserService(Context context, Level level) {
        this.context = context;
        this.level = level;
    }

    /**
     * With a session but no stored user, the user has no role: an empty JSON object.
     */
    public User getUser() {
        // The key is per level, so level id "level-1" gives "user_level-1". With nothing stored,
        // the default "{}" yields a User whose isWorker is false.
        String json = Session.getPreferences(context).getString("user_" + level.getId(), "{}");
        try {
            return new User(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalStateException("Stored user is not JSON: " + json, e);
        }
    }
}
