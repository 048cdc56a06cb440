/*
 * Static helpers over one private SharedPreferences file, where being signed in means only that
 * some access token string is stored.
 */
package io.aida.plato;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored session. A sign-in writes ACCESS_TOKEN, and the signed-in user of each level under
 * "user_" plus the level's id (see UserService), into the PREFERENCES file.
 */
public class Session {

    public static final String PREFERENCES = "session";
    public static final String ACCESS_TOKEN = "access_token";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        // Only presence is checked, so a stored empty token still counts as signed in.
        return getPreferences(context).getString(ACCESS_TOKEN, null) != null;
    }
}
