/*
 * Robolectric tests for ItemFragmentFactory. They check that it chooses a fragment class from a
 * feature's type, or from a forced type when one is passed. They also check that it packs the
 * level, feature id and item id into the fragment's arguments, and that it reads a survey's
 * question layout from its customizations. Types it does not map get a dummy fragment. The
 * table-driven tests pass each row's label to every assertion, so a failure names its case.
 */
package io.aida.plato.components.fragments;

import static io.aida.plato.Fixtures.feature;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.aida.plato.Fixtures;
import io.aida.plato.Level;
import io.aida.plato.activities.base.BaseItemFragment;
import io.aida.plato.activities.surveys.questionslist.QuestionsListFragment;
import io.aida.plato.activities.surveys.questionspager.QuestionsPagerFragment;
import io.aida.plato.models.Feature;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;

@RunWith(RobolectricTestRunner.class)
public class ItemFragmentFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every test and checked with assertSame, so the arguments must carry this exact
     * instance, not an equal copy.
     */
    private final Level level = Fixtures.level("");

    @Test
    public void forcedOrFeatureTypeGetsItsItemFragment() throws Exception {
        // Each row holds the feature type, the forced type or null, and the class name relative to
        // io.aida.plato.activities. With null the feature's own type decides; the last three rows
        // show a forced type overriding a Blogs feature.
        String[][] table = {
                {"Blogs", null, "blog.BlogItemFragment"}, {"Documents", null, "documents.DocumentItemFragment"},
                {"Agenda", null, "agenda.AgendaItemFragment"}, {"EventCalendar", null, "event_calendars.EventCalendarItemFragment"},
                {"Polls", null, "polls.PollItemFragment"}, {"Quiz", null, "quiz.QuizItemFragment"},
                {"Assessments", null, "assessments.AssessmentItemFragment"}, {"Presentations", null, "presentations.PresentationItemFragment"},
                {"Surveys", null, "surveys.questionslist.QuestionsListFragment"}, {"LearningModule", null, "learning_modules.LearningModuleItemFragment"},
                {"Workforce", null, "workforce.CustomerJobFragment"},
                {"Blogs", "Assessments", "assessments.AssessmentItemFragment"}, {"Blogs", "Presentations", "presentations.PresentationItemFragment"},
                {"Blogs", "Surveys", "surveys.questionslist.QuestionsListFragment"},
        };
        for (String[] row : table) {
            // The label reads, for example, "Blogs forced null" or "Blogs forced Surveys".
            String name = row[0] + " forced " + row[1];
            BaseItemFragment fragment = ItemFragmentFactory.createItemFragment(context, level, feature(row[0]), "item-1", row[1]);
            assertEquals(name, "io.aida.plato.activities." + row[2], fragment.getClass().getName());
            Bundle args = fragment.getArguments();
            assertSame(name, level, args.getParcelable("level"));
            // The feature fixture's id is "feature-" plus its type, so a Blogs row expects
            // "feature-Blogs".
            assertEquals(name, "feature-" + row[0], args.getString("feature_id"));
            assertEquals(name, "item-1", args.getString("item_id"));
        }
    }

    @Test
    public void surveysTakeTheLayoutTheirCustomizationsName() throws Exception {
        // Each row holds customizations JSON and the expected class; the "{}" row shows the list
        // layout is the default when no question_layout is given.
        String[][] table = {
                {"{\"question_layout\":\"questions_pager\"}", QuestionsPagerFragment.class.getName()},
                {"{\"question_layout\":\"questions_list\"}", QuestionsListFragment.class.getName()},
                {"{}", QuestionsListFragment.class.getName()},
        };
        for (String[] row : table) {
            // Built by hand rather than with the fixture so that customizations can be set.
            Feature survey = new Feature(new JSONObject().put("id", "s").put("feature_type", "Surveys").put("customizations", new JSONObject(row[0])));
            assertEquals(row[0], row[1], ItemFragmentFactory.createItemFragment(context, level, survey, "q", null).getClass().getName());
        }
    }

    @Test
    public void unhandledForcedOrFeatureTypeGetsTheDummyFragment() throws Exception {
        // Quiz maps to its own fragment as a feature type, yet it is not honoured as a forced
        // type; News has no mapping at all.
        BaseItemFragment[] fragments = {
                ItemFragmentFactory.createItemFragment(context, level, feature("Blogs"), "item-1", "Quiz"),
                ItemFragmentFactory.createItemFragment(context, level, feature("News"), "item-1", null)};
        for (BaseItemFragment fragment : fragments) {
            Fixtures.assertDummyFragment(fragment, level, "xxx");
        }
    }

    @Test
    public void dummyFragmentShowsItsTextOnItsColour() {
        // A real activity is needed so the fragment is attached and its view is inflated.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseItemFragment fragment = ItemFragmentFactory.createDefaultFragment(activity, level);
        // commitNow runs the transaction at once, so getView is non-null on the next line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView text = fragment.getView().findViewById(R.id.text1);
        assertTrue(text.getText().toString().startsWith("Lorem ipsum dolor sit amet"));
        // The cast requires the background to be a ColorDrawable; the expected colour is fully
        // opaque.
        assertEquals(0xFFFAFAFA, ((ColorDrawable) text.getBackground()).getColor());
    }
}
