/*
 * Builds the screen for one item inside a feature, such as a single blog post or poll, and the
 * intents that open such an item in FeatureItemModalActivity. createItemFragment picks the
 * fragment class from an explicit featureType string or, when that is null, from the feature's own
 * type. Each builder then hands the fragment a Bundle with "level", "feature_id" and "item_id".
 * Surveys take one extra step, in which the feature's customizations choose between a paged and a
 * listed question screen. Anything unmatched gets DummyFragment with fixed literal ids.
 */
package io.aida.plato.components.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.aida.plato.Level;
import io.aida.plato.activities.agenda.AgendaItemFragment;
import io.aida.plato.activities.assessments.AssessmentItemFragment;
import io.aida.plato.activities.base.BaseItemFragment;
import io.aida.plato.activities.blog.BlogItemFragment;
import io.aida.plato.activities.documents.DocumentItemFragment;
import io.aida.plato.activities.event_calendars.EventCalendarItemFragment;
import io.aida.plato.activities.learning_modules.LearningModuleItemFragment;
import io.aida.plato.activities.navigation.FeatureItemModalActivity;
import io.aida.plato.activities.polls.PollItemFragment;
import io.aida.plato.activities.presentations.PresentationItemFragment;
import io.aida.plato.activities.quiz.QuizItemFragment;
import io.aida.plato.activities.surveys.SurveyCustomizationService;
import io.aida.plato.activities.surveys.questionslist.QuestionsListFragment;
import io.aida.plato.activities.surveys.questionspager.QuestionsPagerFragment;
import io.aida.plato.activities.workforce.CustomerJobFragment;
import io.aida.plato.models.Feature;
import io.aida.plato.utils.IntentBuilder;

import me.zhanghai.android.materialprogressbar.R;

/**
 * Stateless: every member is static, so no instance is needed.
 */
public class ItemFragmentFactory {

    /**
     * A non-null featureType overrides the feature's own type, but only "Assessments",
     * "Presentations" and "Surveys" are recognized there. Any other non-null value skips the
     * feature checks below and goes straight to the default. For example, featureType "Blogs"
     * returns DummyFragment even for a Blogs feature.
     */
    public static BaseItemFragment createItemFragment(Context context, Level level, Feature feature, String itemId, String featureType){
        if (featureType != null){
            if (featureType.equals("Assessments")){
                return createAssessmentFragment(level, feature, itemId);
            }else if (featureType.equals("Presentations")){
                return createPresentationFragment(level, feature, itemId);
            }else if (featureType.equals("Surveys")){
                return createSurveyFragment(level, feature, itemId);
            }
        }else{
            // With no override, the feature's type decides. Assessments, Presentations and Surveys
            // appear in both branches and reach the same builders.
            if (feature.isType("Blogs")){
                return createBlogFragment(level,feature,itemId);
            }else if (feature.isType("Documents")){
                return createDocumentFragment(level, feature, itemId);
            }else if (feature.isType("Agenda")){
                return createAgendaFragment(level, feature, itemId);
            }else if (feature.isType("EventCalendar")){
                return createEventCalendarFragment(level, feature, itemId);
            }else if (feature.isType("Polls")){
                return createPollFragment(level, feature, itemId);
            }else if (feature.isType("Quiz")){
                return createQuizFragment(level, feature, itemId);
            }else if (feature.isType("Assessments")){
                return createAssessmentFragment(level, feature, itemId);
            }else if (feature.isType("Presentations")){
                return createPresentationFragment(level, feature, itemId);
            }else if (feature.isType("Surveys")){
                return createSurveyFragment(level, feature, itemId);
            }else if (feature.isType("LearningModule")){
                return createLearningModuleFragment(level, feature, itemId);
            }else if (feature.isType("Workforce")){
                return createWorkforceFragment(level, feature, itemId);
            }
        }
        // Passes no feature or item id, so the placeholder does not reflect which item was
        // requested.
        return createDefaultFragment(context,level);
    }

    /**
     * getQuestionLayout() must return non-null, because equals is called on it. The value
     * "questions_pager" selects QuestionsPagerFragment, and any other value selects
     * QuestionsListFragment.
     */
    private static BaseItemFragment createSurveyFragment(Level level, Feature feature, String questionSetId) {
        BaseItemFragment itemFragment;
        SurveyCustomizationService surveyCustService = new SurveyCustomizationService(feature.getCustomizations());
        String customization = surveyCustService.getQuestionLayout();

        if (customization.equals("questions_pager")) {
            itemFragment = new QuestionsPagerFragment();
        } else {
            itemFragment = new QuestionsListFragment();
        }

        // Both survey layouts receive the same three keys, so switching the customization needs no
        // change to the arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", questionSetId);
        itemFragment.setArguments(bundle);

        return itemFragment;
    }

    /**
     * Each item builder in this class fills the same three keys. Unlike the feature screens in
     * FeatureFragmentFactory, none of them adds "feature_type".
     */
    private static BaseItemFragment createAssessmentFragment(Level level, Feature feature, String itemId) {
        BaseItemFragment assessmentItemFragment = new AssessmentItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", itemId);
        assessmentItemFragment.setArguments(bundle);
        return assessmentItemFragment;
    }

    private static BaseItemFragment createPresentationFragment(Level level, Feature feature, String presentationId) {
        BaseItemFragment presentationItemFragment = new PresentationItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", presentationId);
        presentationItemFragment.setArguments(bundle);
        return presentationItemFragment;
    }

    private static BaseItemFragment createDocumentFragment(Level level, Feature feature, String documentId) {
        BaseItemFragment documentItemFragment = new DocumentItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", documentId);
        documentItemFragment.setArguments(bundle);
        return documentItemFragment;
    }

    private static BaseItemFragment createAgendaFragment(Level level, Feature feature, String sessionId) {
        BaseItemFragment agendaItemFragment = new AgendaItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", sessionId);
        agendaItemFragment.setArguments(bundle);
        return agendaItemFragment;
    }

    private static BaseItemFragment createEventCalendarFragment(Level level, Feature feature, String eventCategoryId) {
        BaseItemFragment eventCalendarFragment = new EventCalendarItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", eventCategoryId);
        eventCalendarFragment.setArguments(bundle);
        return eventCalendarFragment;
    }

    private static BaseItemFragment createPollFragment(Level level, Feature feature, String pollId) {
        BaseItemFragment pollFragment = new PollItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", pollId);
        pollFragment.setArguments(bundle);
        return pollFragment;
    }

    private static BaseItemFragment createQuizFragment(Level level, Feature feature, String quizId) {
        BaseItemFragment quizFragment = new QuizItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", quizId);
        quizFragment.setArguments(bundle);
        return quizFragment;
    }

    private static BaseItemFragment createLearningModuleFragment(Level level, Feature feature, String learningModuleId) {
        LearningModuleItemFragment learningModuleFragment = new LearningModuleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", learningModuleId);
        learningModuleFragment.setArguments(bundle);
        return learningModuleFragment;
    }

    /**
     * Workforce items always open CustomerJobFragment. There is no worker/customer split here as
     * there is for the Workforce feature screen.
     */
    private static BaseItemFragment createWorkforceFragment(Level level, Feature feature, String customerJobId) {
        BaseItemFragment customerJobFragment = new CustomerJobFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", customerJobId);
        customerJobFragment.setArguments(bundle);
        return customerJobFragment;
    }

    /**
     * Public, so callers can get the placeholder directly. It sets "color" for DummyFragment and
     * sets both "feature_id" and "item_id" to the fixed literal "xxx", whatever was requested.
     */
    public static BaseItemFragment createDefaultFragment(Context context, Level level) {
        DummyFragment fragment = new DummyFragment();
        Bundle bundle = new Bundle();
        // As in the feature factory, R is the imported library R class, so the color comes from
        // that library's resources.
        bundle.putInt("color", context.getResources().getColor(R.color.background_floating_material_light));
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", "xxx");
        bundle.putString("item_id", "xxx");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The extras are "level", "feature_id" and "item_id". Only ids are passed, so the modal screen
     * receives no Feature object.
     */
    public static Intent createModalIntent(Context context, Level level, String featureId, String itemId) {
        Intent intent = new Intent(context, FeatureItemModalActivity.class);
        new IntentBuilder(intent).putParcelable("level", level).putString("feature_id", featureId).putString("item_id",itemId).apply();
        return intent;
    }

    /**
     * Same as createModalIntent, plus "force_feature_type", an extra key distinct from the
     * "feature_type" key used in fragment Bundles.
     */
    public static Intent createModalIntentWithType(Context context, Level level, String featureId, String itemId, String featureType) {
        Intent intent = new Intent(context, FeatureItemModalActivity.class);
        new IntentBuilder(intent).putParcelable("level", level).putString("feature_id", featureId).putString("item_id",itemId).putString("force_feature_type",featureType).apply();
        return intent;
    }
    /**
     * Sits after the intent builders but is reached only through the Blogs branch of
     * createItemFragment, when featureType is null.
     */
    private static BaseItemFragment createBlogFragment(Level level, Feature feature, String postId) {
        BlogItemFragment blogItemFragment = new BlogItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", postId);
        blogItemFragment.setArguments(bundle);
        return blogItemFragment;
    }
}
