package io.aida.plato.components.fragments;

import static io.aida.plato.Fixtures.TEXT_COLOR;
import static io.aida.plato.Fixtures.feature;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import io.aida.plato.Fixtures;
import io.aida.plato.Level;
import io.aida.plato.Session;
import io.aida.plato.activities.agenda.AgendaFragment;
import io.aida.plato.activities.assessments.AssessmentsFragment;
import io.aida.plato.activities.base.BaseFragment;
import io.aida.plato.activities.blog.BlogFragment;
import io.aida.plato.activities.challenges.ChallengesFragment;
import io.aida.plato.activities.connects.ConnectFragment;
import io.aida.plato.activities.documents.DocumentsFragment;
import io.aida.plato.activities.event_calendars.EventCalendarFragment;
import io.aida.plato.activities.exhibitors.ExhibitorsFragment;
import io.aida.plato.activities.faqs.FaqsFragment;
import io.aida.plato.activities.feature_groups.FeatureGroupFragment;
import io.aida.plato.activities.galleries.GalleryFragment;
import io.aida.plato.activities.great_hunt.GreatHuntFragment;
import io.aida.plato.activities.home_screen.HomeScreenFragment;
import io.aida.plato.activities.info.InfoFragment;
import io.aida.plato.activities.leaderboard.LeaderboardFragment;
import io.aida.plato.activities.learning_modules.LearningModulesFragment;
import io.aida.plato.activities.polls.PollsFragment;
import io.aida.plato.activities.presentations.PresentationsFragment;
import io.aida.plato.activities.profile.ProfileFragment;
import io.aida.plato.activities.quiz.QuizFragment;
import io.aida.plato.activities.social.SocialFragment;
import io.aida.plato.activities.speakers.SpeakersFragment;
import io.aida.plato.activities.spinwheel.SpinwheelFragment;
import io.aida.plato.activities.sponsors.SponsorsFragment;
import io.aida.plato.activities.surveys.SurveysFragment;
import io.aida.plato.activities.timeline.TimelineFragment;
import io.aida.plato.activities.webviews.WebViewFragment;
import io.aida.plato.activities.workforce.CustomerJobsFragment;
import io.aida.plato.activities.workforce.WorkforceFragment;
import io.aida.plato.models.Feature;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;
import io.aida.plato.utils.FontUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeatureFragmentFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Level level = Fixtures.level("");

    @Test
    public void eachTypeGetsItsFragmentWithItsArguments() throws Exception {
        Object[][] table = {
                {"Info", InfoFragment.class}, {"Timeline", TimelineFragment.class}, {"Blogs", BlogFragment.class},
                {"Faqs", FaqsFragment.class}, {"Gallery", GalleryFragment.class}, {"Sponsors", SponsorsFragment.class},
                {"Exhibitors", ExhibitorsFragment.class}, {"Polls", PollsFragment.class},
                {"WebViews", WebViewFragment.class}, {"Profile", ProfileFragment.class},
                {"FeatureGroup", FeatureGroupFragment.class}, {"Agenda", AgendaFragment.class},
                {"EventCalendar", EventCalendarFragment.class}, {"Connect", ConnectFragment.class},
                {"Speakers", SpeakersFragment.class}, {"Documents", DocumentsFragment.class},
                {"Spinwheel", SpinwheelFragment.class}, {"GreatHunt", GreatHuntFragment.class},
                {"Quiz", QuizFragment.class}, {"Assessments", AssessmentsFragment.class},
                {"Surveys", SurveysFragment.class}, {"Social", SocialFragment.class},
                {"Leaderboard", LeaderboardFragment.class}, {"Presentations", PresentationsFragment.class},
                {"LearningModule", LearningModulesFragment.class}, {"Workforce", CustomerJobsFragment.class},
                {"HomeScreen", HomeScreenFragment.class}, {"Challenges", ChallengesFragment.class},
        };
        for (Object[] row : table) {
            String type = (String) row[0];
            Feature feature = feature(type);
            BaseFragment fragment = FeatureFragmentFactory.createFragment(context, level, feature);
            assertEquals(type, row[1], fragment.getClass());
            Bundle args = fragment.getArguments();
            assertSame(type, level, args.getParcelable("level"));
            assertEquals(type, "feature-" + type, args.getString("feature_id"));
            boolean typeless = type.equals("HomeScreen") || type.equals("Challenges");
            assertEquals(type, typeless ? null : type, args.getString("feature_type"));
            assertEquals(type, type.equals("FeatureGroup") ? feature.toString() : null, args.getString("feature_group"));
        }
    }

    @Test
    public void workforceDependsOnTheSignedInUser() throws Exception {
        Feature workforce = feature("Workforce");
        Session.getPreferences(context).edit().putString("user_level-1", "{\"worker\":true}").commit();
        assertEquals("signed out", CustomerJobsFragment.class, FeatureFragmentFactory.createFragment(context, level, workforce).getClass());

        Session.getPreferences(context).edit().putString(Session.ACCESS_TOKEN, "token").commit();
        assertEquals("worker", WorkforceFragment.class, FeatureFragmentFactory.createFragment(context, level, workforce).getClass());

        Session.getPreferences(context).edit().putString("user_level-1", "{\"worker\":false}").commit();
        assertEquals("not a worker", CustomerJobsFragment.class, FeatureFragmentFactory.createFragment(context, level, workforce).getClass());
    }

    @Test
    public void anUnmatchedTypeGetsTheDummyFragment() throws Exception {
        Fixtures.assertDummyFragment(FeatureFragmentFactory.createFragment(context, level, feature("News")), level, "feature-News");
    }

    @Test
    public void tabViewsShowNameAndIconInTheThemeColour() throws Exception {
        Feature feature = new Feature(new JSONObject("{\"id\":\"f\",\"name\":\"Agenda\",\"icon\":{\"name\":\"Agenda\"}}"));
        LayoutInflater inflater = LayoutInflater.from(context);
        View[] tabs = {
                FeatureFragmentFactory.createTabView(context, inflater, feature, level.getTheme()),
                FeatureFragmentFactory.createSelectedTabView(context, inflater, feature, level.getTheme())};
        int[] icons = {R.drawable.info, R.drawable.info_selected};
        for (int i = 0; i < tabs.length; i++) {
            TextView text = tabs[i].findViewById(R.id.text);
            assertEquals("Agenda", text.getText().toString());
            assertEquals(TEXT_COLOR, text.getCurrentTextColor());
            assertSame(FontUtils.getTypeface(context), text.getTypeface());
            ImageView icon = tabs[i].findViewById(R.id.icon);
            assertTinted(icons[i], ((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
    }

    @Test
    public void tabIconComesFromKindOrIconName() throws Exception {
        Feature classFeature = new Feature(new JSONObject("{\"kind\":\"class\",\"icon\":{\"name\":\"Info\"}}"));
        Feature named = new Feature(new JSONObject("{\"kind\":\"feature\",\"icon\":{\"name\":\"Classboard\"}}"));
        Feature unknown = new Feature(new JSONObject("{\"kind\":\"feature\",\"icon\":{\"name\":\"Agenda\"}}"));
        Object[][] table = {
                {classFeature, false, R.drawable.classboard}, {classFeature, true, R.drawable.classboard_selected},
                {named, false, R.drawable.classboard}, {named, true, R.drawable.classboard_selected},
                {unknown, false, R.drawable.info}, {unknown, true, R.drawable.info_selected},
        };
        for (Object[] row : table) {
            assertTinted((Integer) row[2], FeatureFragmentFactory.loadTabIcon(context, level.getTheme(), (Feature) row[0], (Boolean) row[1]));
        }
    }

    /** The bitmap is the drawable with each opaque pixel in the theme's text colour. */
    private void assertTinted(int drawable, Bitmap actual) {
        Bitmap expected = BitmapFactory.decodeResource(context.getResources(), drawable);
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        for (int x = 0; x < expected.getWidth(); x++) {
            for (int y = 0; y < expected.getHeight(); y++) {
                int want = expected.getPixel(x, y) >>> 24 == 0 ? 0 : TEXT_COLOR;
                assertEquals("pixel " + x + "," + y, want, actual.getPixel(x, y));
            }
        }
    }
}
