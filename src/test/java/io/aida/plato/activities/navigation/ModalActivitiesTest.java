/*
 * Checks that the modal intents built by the factories start the right activity, and that each
 * activity shows the expected fragment with the expected arguments. The level has an "agenda"
 * feature and a "surveys" feature whose customizations choose the pager layout, so a surveys item
 * opens QuestionsPagerFragment. A forced type overrides the feature's own type: an agenda item
 * forced to "Assessments" opens AssessmentItemFragment and receives no "feature_type" argument.
 */
package io.aida.plato.activities.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.aida.plato.Fixtures;
import io.aida.plato.Level;
import io.aida.plato.activities.assessments.AssessmentItemFragment;
import io.aida.plato.activities.surveys.SurveysFragment;
import io.aida.plato.activities.surveys.questionspager.QuestionsPagerFragment;
import io.aida.plato.components.fragments.FeatureFragmentFactory;
import io.aida.plato.components.fragments.ItemFragmentFactory;

@RunWith(RobolectricTestRunner.class)
public class ModalActivitiesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fixtures.level gives this level the id "level-1", which shownFragment checks on every
     * fragment's level argument.
     */
    private final Level level = Fixtures.level(
            "{\"id\":\"agenda\",\"feature_type\":\"Agenda\"},"
            + "{\"id\":\"surveys\",\"feature_type\":\"Surveys\",\"customizations\":{\"question_layout\":\"questions_pager\"}}");

    @Test
    public void featureModalShowsTheFeatureScreen() {
        Intent intent = FeatureFragmentFactory.createModalIntent(context, level, level.getFeature("surveys"));
        Bundle args = shownFragment(FeatureModalActivity.class, intent, SurveysFragment.class);
        assertEquals("surveys", args.getString("feature_id"));
        assertEquals("Surveys", args.getString("feature_type"));
    }

    @Test
    public void itemModalShowsTheItemScreen() {
        Intent plain = ItemFragmentFactory.createModalIntent(context, level, "surveys", "q-1");
        Bundle args = shownFragment(FeatureItemModalActivity.class, plain, QuestionsPagerFragment.class);
        assertEquals("surveys", args.getString("feature_id"));
        assertEquals("q-1", args.getString("item_id"));

        Intent forced = ItemFragmentFactory.createModalIntentWithType(context, level, "agenda", "a-1", "Assessments");
        args = shownFragment(FeatureItemModalActivity.class, forced, AssessmentItemFragment.class);
        assertEquals("agenda", args.getString("feature_id"));
        assertEquals("a-1", args.getString("item_id"));
        assertNull(args.getString("feature_type"));
    }

    private Bundle shownFragment(Class<? extends Activity> activityClass, Intent intent, Class<?> fragmentClass) {
        // The intent names its activity by component, so this confirms which class Android would
        // launch for it.
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume before the fragment is looked
        // up in the content area.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(fragmentClass, fragment.getClass());
        assertEquals("level-1", ((Level) fragment.getArguments().getParcelable("level")).getId());
        return fragment.getArguments();
    }
}
