/*
 * Parses a level's JSON once, keeping the parsed object plus a list of Feature wrappers built from
 * its "features" array in array order. Id and theme are read from that object on each call, and
 * getFeature is a linear search over the list. As a Parcelable the level travels as its JSON text:
 * writeToParcel writes the string and CREATOR parses it back through the constructor, so the
 * receiving side gets a new Level with new Feature objects.
 */
package io.aida.plato;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.aida.plato.activities.base.Theme;
import io.aida.plato.models.Feature;

/**
 * One level read from its JSON: its id, its theme's colours and its features.
 */
public class Level implements Parcelable {

    private final JSONObject json;
    private final List<Feature> features = new ArrayList<>();

    public Level(String json) {
        try {
            this.json = new JSONObject(json);
            JSONArray features = this.json.getJSONArray("features");
            for (int i = 0; i < features.length(); i++) {
                this.features.add(new Feature(features.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Malformed text, or a missing or non-array "features" key, is rethrown unchecked, so
            // callers such as CREATOR need no try block.
            throw new IllegalArgumentException("Not a level: " + json, e);
        }
    }

    public String getId() {
        return json.optString("id");
    }

    public Theme getTheme() {
        return new Theme(json.optJSONObject("theme"));
    }

    public List<Feature> getFeatures() {
        return features;
    }

    /**
     * Returns null when the level has no feature with that id.
     */
    public Feature getFeature(String id) {
        for (Feature feature : features) {
            // When ids repeat, the first match in array order wins.
            if (feature.getId().equals(id)) return feature;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }

    public static final Creator<Level> CREATOR = new Creator<Level>() {
        @Override
        public Level createFromParcel(Parcel source) {
            return new Level(source.readString());
        }

        @Override
        public Level[] newArray(int size) {
            return new Level[size];
        }
    };
}
