/*
 * Wraps a feature's customizations object, which may be null, and answers with defaults.
 */
package io.aida.plato.activities.surveys;

import org.json.JSONObject;

/**
 * Reads a survey feature's customizations.
 */
public class SurveyCustomizationService {

    private final JSONObject customizations;

    public SurveyCustomizationService(JSONObject customizations) {
        this.customizations = customizations;
    }

    /**
     * "questions_pager" or "questions_list"; the list when the customizations name no layout.
     */
    public String getQuestionLayout() {
        // A null object and a missing key both give "questions_list"; any other stored value is
        // returned unchecked.
        return customizations == null ? "questions_list" : customizations.optString("question_layout", "questions_list");
    }
}
