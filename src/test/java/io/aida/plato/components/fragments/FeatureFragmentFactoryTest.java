/*
 * Unit tests of FeatureFragmentFactory against a level with no features. They cover the fragment
 * class and arguments for each feature type, the Workforce choice driven by session and stored
 * user, the fallback for unknown types, and the tab views and icons. Native graphics mode is
 * needed because the icon checks compare decoded and tinted bitmaps pixel by pixel. Features come
 * from Fixtures.feature, so a type T always has id "feature-T".
 */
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
import io.aida.plato.activities.base.BaseFragment;
import io.aida.plato.activities.workforce.CustomerJobsFragment;
import io.aida.plato.activities.workforce.WorkforceFragment;
import io.aida.plato.models.Feature;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;
import io.aida.plato.utils.FontUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeatureFragmentFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * An empty features list is enough because every test passes its feature in directly; the
     * level still supplies id "level-1" and the theme colour.
     */
    private final Level level = Fixtures.level("");

    @Test
    public void eachTypeGetsItsFragmentWithItsArguments() throws Exception {
        // Each row pairs a feature_type with the expected class below io.aida.plato.activities, so
        // "Blogs" expects blog.BlogFragment. Workforce expects CustomerJobsFragment because no
        // session is stored in this test.
        String[][] table = {
                {"Info", "info.InfoFragment"}, {"Timeline", "timeline.TimelineFragment"}, {"Blogs", "blog.BlogFragment"},
                {"Faqs", "faqs.FaqsFragment"}, {"Gallery", "galleries.GalleryFragment"}, {"Sponsors", "sponsors.SponsorsFragment"},
                {"Exhibitors", "exhibitors.ExhibitorsFragment"}, {"Polls", "polls.PollsFragment"},
                {"WebViews", "webviews.WebViewFragment"}, {"Profile", "profile.ProfileFragment"},
                {"FeatureGroup", "feature_groups.FeatureGroupFragment"}, {"Agenda", "agenda.AgendaFragment"},
                {"EventCalendar", "event_calendars.EventCalendarFragment"}, {"Connect", "connects.ConnectFragment"},
                {"Speakers", "speakers.SpeakersFragment"}, {"Documents", "documents.DocumentsFragment"},
                {"Spinwheel", "spinwheel.SpinwheelFragment"}, {"GreatHunt", "great_hunt.GreatHuntFragment"},
                {"Quiz", "quiz.QuizFragment"}, {"Assessments", "assessments.AssessmentsFragment"},
                {"Surveys", "surveys.SurveysFragment"}, {"Social", "social.SocialFragment"},
                {"Leaderboard", "leaderboard.LeaderboardFragment"}, {"Presentations", "presentations.PresentationsFragment"},
                {"LearningModule", "learning_modules.LearningModulesFragment"}, {"Workforce", "workforce.CustomerJobsFragment"},
                {"HomeScreen", "home_screen.HomeScreenFragment"}, {"Challenges", "challenges.ChallengesFragment"},
        };
        for (String[] row : table) {
            String type = row[0];
            Feature feature = feature(type);
            BaseFragment fragment = FeatureFragmentFactory.createFragment(context, level, feature);
            // The type string is the message in every check, so a failure names the row.
            assertEquals(type, "io.aida.plato.activities." + row[1], fragment.getClass().getName());
            Bundle args = fragment.getArguments();
            // assertSame requires the factory to pass the very Level instance it was given.
            assertSame(type, level, args.getParcelable("level"));
            assertEquals(type, "feature-" + type, args.getString("feature_id"));
            // HomeScreen and Challenges get no feature_type argument; every other type gets its
            // own type string.
            boolean typeless = type.equals("HomeScreen") || type.equals("Challenges");
            assertEquals(type, typeless ? null : type, args.getString("feature_type"));
            // Only FeatureGroup receives the whole feature JSON text, which is what
            // Feature.toString returns, as "feature_group".
            assertEquals(type, type.equals("FeatureGroup") ? feature.toString() : null, args.getString("feature_group"));
        }
    }

    @Test
    public void workforceDependsOnTheSignedInUser() throws Exception {
        Feature workforce = feature("Workforce");
        // A worker is stored for level-1 but no access token yet, so the signed-out case must
        // ignore the stored user.
        Session.getPreferences(context).edit().putString("user_level-1", "{\"worker\":true}").commit();
        assertEquals("signed out", CustomerJobsFragment.class, FeatureFragmentFactory.createFragment(context, level, workforce).getClass());

        // Adding the token makes the same stored worker count, which gives WorkforceFragment.
        Session.getPreferences(context).edit().putString(Session.ACCESS_TOKEN, "token").commit();
        assertEquals("worker", WorkforceFragment.class, FeatureFragmentFactory.createFragment(context, level, workforce).getClass());

        // With the token still set, a stored non-worker falls back to CustomerJobsFragment; the
        // three steps rely on running in this order.
        Session.getPreferences(context).edit().putString("user_level-1", "{\"worker\":false}").commit();
        assertEquals("not a worker", CustomerJobsFragment.class, FeatureFragmentFactory.createFragment(context, level, workforce).getClass());
    }

    @Test
    public void anUnmatchedTypeGetsTheDummyFragment() throws Exception {
        // An unknown type gives DummyFragment with "feature-News" as both feature_id and item_id.
        Fixtures.assertDummyFragment(FeatureFragmentFactory.createFragment(context, level, feature("News")), level, "feature-News");
    }

    @Test
    public void tabViewsShowNameAndIconInTheThemeColour() throws Exception {
        // The kind is absent and the icon name "Agenda" has no icon of its own, so both tabs
        // expect the info icons, plain and selected.
        Feature feature = new Feature(new JSONObject("{\"id\":\"f\",\"name\":\"Agenda\",\"icon\":{\"name\":\"Agenda\"}}"));
        LayoutInflater inflater = LayoutInflater.from(context);
        View[] tabs = {
                FeatureFragmentFactory.createTabView(context, inflater, feature, level.getTheme()),
                FeatureFragmentFactory.createSelectedTabView(context, inflater, feature, level.getTheme())};
        int[] icons = {R.drawable.info, R.drawable.info_selected};
        for (int i = 0; i < tabs.length; i++) {
            TextView text = tabs[i].findViewById(R.id.text);
            assertEquals("Agenda", text.getText().toString());
            // Label colour and typeface come from the theme and FontUtils, and they are the same
            // for selected and unselected tabs.
            assertEquals(TEXT_COLOR, text.getCurrentTextColor());
            assertSame(FontUtils.getTypeface(context), text.getTypeface());
            ImageView icon = tabs[i].findViewById(R.id.icon);
            // The icon drawable must be a BitmapDrawable so its pixels can be compared.
            assertTinted(icons[i], ((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
    }

    @Test
    public void tabIconComesFromKindOrIconName() throws Exception {
        Feature classFeature = new Feature(new JSONObject("{\"kind\":\"class\",\"icon\":{\"name\":\"Info\"}}"));
        Feature named = new Feature(new JSONObject("{\"kind\":\"feature\",\"icon\":{\"name\":\"Classboard\"}}"));
        Feature unknown = new Feature(new JSONObject("{\"kind\":\"feature\",\"icon\":{\"name\":\"Agenda\"}}"));
        // Rows are feature, selected flag and expected drawable. Kind "class" wins over the icon
        // name, so classFeature, named "Info", still gets classboard. Otherwise the icon name
        // "Classboard" picks classboard, and an unmatched name falls back to info.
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
                // Alpha is the top byte, read with an unsigned shift. A pixel with alpha 0 must
                // come out as 0, and any other pixel must come out exactly as the opaque
                // TEXT_COLOR.
                int want = expected.getPixel(x, y) >>> 24 == 0 ? 0 : TEXT_COLOR;
                assertEquals("pixel " + x + "," + y, want, actual.getPixel(x, y));
            }
        }
    }
}
