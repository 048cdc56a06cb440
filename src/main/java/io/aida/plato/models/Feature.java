/*
 * A read-only view over one feature's JSON, where each getter reads its key again on every call
 * and missing objects give null. isType and isKind compare exactly, case included, so "agenda"
 * does not match "Agenda".
 */
package io.aida.plato.models;

import org.json.JSONObject;

/**
 * One feature of a level, over its JSON: id, name, feature_type, kind, icon and customizations.
 */
public class Feature {

    private final JSONObject json;

    public Feature(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.optString("id");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getFeatureType() {
        return json.optString("feature_type");
    }

    /**
     * equals is called on the argument, so a null featureType throws, while a missing key merely
     * fails to match.
     */
    public boolean isType(String featureType) {
        return featureType.equals(getFeatureType());
    }

    public boolean isKind(String kind) {
        return kind.equals(json.optString("kind"));
    }

    public Icon getIcon() {
        JSONObject icon = json.optJSONObject("icon");
        return icon == null ? null : new Icon(icon);
    }

    public JSONObject getCustomizations() {
        return json.optJSONObject("customizations");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
