/*
 * Maps a Feature to the screen that shows it, and builds the tab views and modal intent that lead
 * to it. createFragment tests the feature's type name against a fixed chain of names and builds
 * the matching fragment. Most builders pass it the Bundle from createFragmentArguments, so most
 * feature screens get the same "level", "feature_id" and "feature_type" keys; an unknown type
 * falls back to DummyFragment. The tab-view methods inflate a tab layout, label it with the
 * feature name and get a tinted icon from loadTabIcon, so label and icon share the theme's text
 * color. Every method is static and the class holds no state.
 */
package io.aida.plato.components.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.aida.plato.Level;
import io.aida.plato.Session;
import io.aida.plato.activities.agenda.AgendaFragment;
import io.aida.plato.activities.assessments.AssessmentsFragment;
import io.aida.plato.activities.base.BaseFragment;
import io.aida.plato.activities.base.Theme;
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
import io.aida.plato.activities.navigation.FeatureModalActivity;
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
import io.aida.plato.services.UserService;
import io.aida.plato.utils.BitmapUtils;
import io.aida.plato.utils.FontUtils;
import io.aida.plato.utils.IntentBuilder;

import me.zhanghai.android.materialprogressbar.R;

public class FeatureFragmentFactory {

    /**
     * Checks the type names in order and returns on the first match, so a branch is reached only
     * when every earlier name failed. Supporting a new type means adding a branch here and a
     * builder below. The context is used only by the Workforce check and the default fallback.
     */
    public static BaseFragment createFragment(Context context, Level level, Feature feature) {
        if (feature.isType("Info")) {
            return createInfoFragment(level, feature);
        } else if (feature.isType("Timeline")) {
            return createTimelineFragment(level, feature);
        } else if (feature.isType("Blogs")) {
            return createBlogFragment(level, feature);
        } else if (feature.isType("Faqs")) {
            return createFaqsFragment(level, feature);
        } else if (feature.isType("Gallery")) {
            return createGalleryFragment(level, feature);
        } else if (feature.isType("Sponsors")) {
            return createSponsorsFragment(level, feature);
        } else if (feature.isType("Exhibitors")) {
            return createExhibitorsFragment(level, feature);
        } else if (feature.isType("Polls")) {
            return createPollsFragment(level, feature);
        } else if (feature.isType("WebViews")) {
            return createWebViewFragment(level, feature);
        } else if (feature.isType("Profile")) {
            return createProfileFragment(level, feature);
        } else if (feature.isType("FeatureGroup")) {
            return createFeatureGroupFragment(level, feature);
        } else if (feature.isType("Agenda")) {
            return createAgendaFragment(level, feature);
        } else if (feature.isType("EventCalendar")) {
            return createEventCalendarFragment(level, feature);
        }else if (feature.isType("Connect")){
            return createConnectFragment(level,feature);
        }else if (feature.isType("Speakers"))     {
            return createSpeakersFragment(level,feature);
        }else if (feature.isType("Documents"))     {
            return createDocumentsFragment(level,feature);
        }else if (feature.isType("Spinwheel"))     {
            return createSpinwheelFragment(level,feature);
        }else if (feature.isType("GreatHunt"))     {
            return createGreatHuntFragment(level,feature);
        }else if (feature.isType("Quiz"))     {
            return createQuizFragment(level,feature);
        }else if (feature.isType("Assessments"))     {
            return createAssessmentsFragment(level,feature);
        }else if (feature.isType("Surveys"))     {
            return createSurveysFragment(level,feature);
        }else if (feature.isType("Social"))     {
            return createSocialFragment(level,feature);
        }else if (feature.isType("Leaderboard"))     {
            return createLeaderboardFragment(level,feature);
        }else if (feature.isType("Presentations"))     {
            return createPresentationFragment(level,feature);
        }else if (feature.isType("LearningModule")){
            return createLearningModuleFragment(level,feature);
        }else if (feature.isType("Workforce")){
            // A logged-in worker gets WorkforceFragment, and anyone else, including a logged-out
            // user, gets CustomerJobsFragment. Because && short-circuits, UserService is created
            // and getUser() is called only when Session reports a login.
            if (Session.isLoggedIn(context)  && new UserService(context,level).getUser().isWorker()){
                return createWorkforceFragment(level, feature);
            }else {
                return createCustomerJobsFragment(level, feature);
            }
        }else if (feature.isType("HomeScreen")){
            return createHomeScreenFragment(level,feature);
        }else if (feature.isType("Challenges")){
            return createChallengesFragment(level,feature);
        }
        // Reached whenever no isType check above matched, so an unrecognized type shows the
        // placeholder screen instead of failing.
        return createDefaultFragment(context, level, feature);
    }

    /**
     * Like most builders here, this pairs a new fragment with the shared argument Bundle. Fragment
     * arguments set through setArguments are kept when the system recreates the fragment.
     */
    private static BaseFragment createLeaderboardFragment(Level level, Feature feature) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.setArguments(createFragmentArguments(level, feature));
        return fragment;
    }

    private static BaseFragment createWorkforceFragment(Level level, Feature feature) {
        BaseFragment fragment = new WorkforceFragment();
        fragment.setArguments(createFragmentArguments(level, feature));
        return fragment;
    }

    /**
     * Gets the same arguments as the worker variant; only the fragment class differs.
     */
    private static BaseFragment createCustomerJobsFragment(Level level, Feature feature) {
        BaseFragment fragment = new CustomerJobsFragment();
        fragment.setArguments(createFragmentArguments(level, feature));
        return fragment;    }

    /**
     * Unlike the other builders, this one also sets "color" for DummyFragment and fills "item_id"
     * with the feature id. It does not set "feature_type".
     */
    private static BaseFragment createDefaultFragment(Context context, Level level, Feature feature) {
        DummyFragment dummyFragment = new DummyFragment();
        Bundle bundle = new Bundle();
        // R here is the imported library R class, so this is that library's light
        // floating-background color. Layout and drawable ids elsewhere in this file are spelled
        // out with the app package's R.
        bundle.putInt("color", context.getResources().getColor(R.color.background_floating_material_light));
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("item_id", feature.getId());
        dummyFragment.setArguments(bundle);
        return dummyFragment;
    }

    /**
     * The intent carries only "level" and "feature_id", with no "feature_type", unlike the
     * fragment Bundles.
     */
    public static Intent createModalIntent(Context context, Level level, Feature feature) {
        Intent intent = new Intent(context, FeatureModalActivity.class);
        new IntentBuilder(intent).putParcelable("level", level).putString("feature_id",feature.getId()).apply();
        return intent;
    }

    private static BaseFragment createTimelineFragment(Level level, Feature feature) {
        BaseFragment timelineFragment = new TimelineFragment();
        timelineFragment.setArguments(createFragmentArguments(level, feature));
        return timelineFragment;
    }

    private static BaseFragment createSpinwheelFragment(Level level, Feature feature) {
        BaseFragment fragment = new SpinwheelFragment();
        fragment.setArguments(createFragmentArguments(level, feature));
        return fragment;
    }

    private static BaseFragment createGreatHuntFragment(Level level, Feature feature) {
        BaseFragment greatHuntFragment = new GreatHuntFragment();
        greatHuntFragment.setArguments(createFragmentArguments(level, feature));
        return greatHuntFragment;
    }

    private static BaseFragment createProfileFragment(Level level, Feature feature) {
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(createFragmentArguments(level,feature));
        return profileFragment;
    }

    private static BaseFragment createBlogFragment(Level level, Feature feature) {
        BaseFragment blogFragment = new BlogFragment();
        blogFragment.setArguments(createFragmentArguments(level, feature));
        return blogFragment;
    }

    private static BaseFragment createPresentationFragment(Level level, Feature feature) {
        BaseFragment presentationFragment = new PresentationsFragment();
        presentationFragment.setArguments(createFragmentArguments(level,feature));
        return presentationFragment;
    }

    private static BaseFragment createLearningModuleFragment(Level level, Feature feature) {
        LearningModulesFragment learningModuleFragment = new LearningModulesFragment();
        learningModuleFragment.setArguments(createFragmentArguments(level,feature));
        return learningModuleFragment;
    }

    /**
     * The home screen builds its Bundle by hand with only "level" and "feature_id", so
     * "feature_type" is absent for this screen.
     */
    private static BaseFragment createHomeScreenFragment(Level level, Feature feature) {
        HomeScreenFragment homeScreenFragment = new HomeScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        homeScreenFragment.setArguments(bundle);
        return homeScreenFragment;
    }

    /**
     * Uses the same two keys as the home screen and has no "feature_type".
     */
    private static BaseFragment createChallengesFragment(Level level, Feature feature) {
        BaseFragment challengeFragment = new ChallengesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        challengeFragment.setArguments(bundle);
        return challengeFragment;
    }
    private static BaseFragment createFaqsFragment(Level level, Feature feature) {
        BaseFragment faqsFragment = new FaqsFragment();
        faqsFragment.setArguments(createFragmentArguments(level, feature));
        return faqsFragment;
    }

    private static BaseFragment createInfoFragment(Level level, Feature feature) {
        BaseFragment infoFragment = new InfoFragment();
        infoFragment.setArguments(createFragmentArguments(level, feature));
        return infoFragment;
    }

    private static BaseFragment createGalleryFragment(Level level, Feature feature) {
        BaseFragment galleryFragment = new GalleryFragment();
        galleryFragment.setArguments(createFragmentArguments(level, feature));
        return galleryFragment;
    }

    private static BaseFragment createSponsorsFragment(Level level, Feature feature) {
        BaseFragment sponsorsFragment = new SponsorsFragment();
        sponsorsFragment.setArguments(createFragmentArguments(level, feature));
        return sponsorsFragment;
    }

    private static BaseFragment createExhibitorsFragment(Level level, Feature feature) {
        BaseFragment exhibitorsFragment = new ExhibitorsFragment();
        exhibitorsFragment.setArguments(createFragmentArguments(level, feature));
        return exhibitorsFragment;
    }

    private static BaseFragment createPollsFragment(Level level, Feature feature) {
        BaseFragment pollsFragment = new PollsFragment();
        pollsFragment.setArguments(createFragmentArguments(level, feature));
        return pollsFragment;
    }

    private static BaseFragment createQuizFragment(Level level, Feature feature) {
        BaseFragment quizFragment = new QuizFragment();
        quizFragment.setArguments(createFragmentArguments(level,feature));
        return quizFragment;
    }

    /**
     * Builds the shared argument Bundle: "level" as a Parcelable, plus the feature's id and its
     * type string. These key names are string literals that must match what the fragments read.
     * Builders that need more, such as the feature-group builder, add entries to the returned
     * Bundle.
     */
    private static Bundle createFragmentArguments(Level level, Feature feature) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("level", level);
        bundle.putString("feature_id", feature.getId());
        bundle.putString("feature_type",feature.getFeatureType());
        return bundle;
    }

    private static BaseFragment createAssessmentsFragment(Level level, Feature feature) {
        BaseFragment assessmentsFragment = new AssessmentsFragment();
        assessmentsFragment.setArguments(createFragmentArguments(level,feature));
        return assessmentsFragment;
    }

    private static BaseFragment createSurveysFragment(Level level, Feature feature) {
        BaseFragment surveysFragment = new SurveysFragment();
        surveysFragment.setArguments(createFragmentArguments(level,feature));
        return surveysFragment;
    }

    private static BaseFragment createSocialFragment(Level level, Feature feature) {
        BaseFragment socialFragment = new SocialFragment();
        socialFragment.setArguments(createFragmentArguments(level,feature));
        return socialFragment;
    }

    private static BaseFragment createWebViewFragment(Level level, Feature feature) {
        BaseFragment webviewFragment = new WebViewFragment();
        webviewFragment.setArguments(createFragmentArguments(level, feature));
        return  webviewFragment;
    }

    private static BaseFragment createAgendaFragment(Level level, Feature feature) {
        BaseFragment agendaFragment = new AgendaFragment();
        agendaFragment.setArguments(createFragmentArguments(level,feature));
        return agendaFragment;
    }

    private static BaseFragment createEventCalendarFragment(Level level, Feature feature) {
        BaseFragment eventCalendarFragment = new EventCalendarFragment();
        eventCalendarFragment.setArguments(createFragmentArguments(level,feature));
        return eventCalendarFragment;
    }

    private static BaseFragment createConnectFragment(Level level, Feature feature) {
        BaseFragment connectFragment = new ConnectFragment();
        connectFragment.setArguments(createFragmentArguments(level, feature));
        return connectFragment;
    }

    private static BaseFragment createSpeakersFragment(Level level, Feature feature) {
        BaseFragment speakersFragment = new SpeakersFragment();
        speakersFragment.setArguments(createFragmentArguments(level, feature));
        return speakersFragment;
    }

    private static BaseFragment createDocumentsFragment(Level level, Feature feature) {
        BaseFragment documentsFragment = new DocumentsFragment();
        documentsFragment.setArguments(createFragmentArguments(level,feature));
        return documentsFragment;
    }

    /**
     * Adds "feature_group", holding feature.toString(), on top of the shared keys. What that
     * string contains depends entirely on Feature.toString().
     */
    private static BaseFragment createFeatureGroupFragment(Level level, Feature feature) {
        BaseFragment featureGroupFragment = new FeatureGroupFragment();
        Bundle args = createFragmentArguments(level,feature);
        args.putString("feature_group", feature.toString());
        featureGroupFragment.setArguments(args);
        return featureGroupFragment;
    }


    /**
     * Unselected tab; it builds the same view as createSelectedTabView, and only the icon variant
     * differs.
     */
    public static View createTabView(Context context, LayoutInflater layoutInflater, Feature feature, Theme theme) {
        return buildTabView(context, layoutInflater, feature, theme, false);
    }

    public static View createSelectedTabView(Context context, LayoutInflater layoutInflater, Feature feature, Theme theme) {
        return buildTabView(context, layoutInflater, feature, theme, true);
    }

    /**
     * Inflates with a null parent, so the layout_ attributes on the tab's root are not applied
     * here; the caller attaches and sizes the returned view. The label color and the icon tint
     * both come from theme.getTextColor(), and the font comes from FontUtils.
     */
    private static View buildTabView(Context context, LayoutInflater inflater, Feature feature, Theme theme, boolean selected) {
        View tabView = inflater.inflate(io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R.layout.nav_top_tab, null);
        // The text and icon ids resolve through the imported library R, while the layout id uses
        // the app's R. Both ids must name views in nav_top_tab, or findViewById returns null.
        TextView textView = tabView.findViewById(R.id.text);
        ImageView icon = tabView.findViewById(R.id.icon);

        textView.setTextColor(theme.getTextColor());
        textView.setTypeface(FontUtils.getTypeface(context));
        textView.setText(feature.getName());

        // The selected flag only picks which icon variant is loaded; the label is the same in both
        // states.
        Bitmap bitmap = loadTabIcon(context, theme, feature, selected);
        icon.setImageBitmap(bitmap);
        return tabView;
    }

    /**
     * Picks a drawable and returns it tinted with the theme text color. A feature of kind "class"
     * always uses the classboard pair. Any other feature builds a resource name from its icon and
     * appends "_selected" for the selected state.
     */
    public static Bitmap loadTabIcon(Context context, Theme theme, Feature feature, boolean selected) {
        Bitmap bitmap = null;
        if (feature.isKind("class")) {
            bitmap = loadIcon(context, theme, selected
                    ? io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R.drawable.classboard_selected
                    : io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R.drawable.classboard);
        } else {
            // The icon name "Agenda" gives "agenda", or "agenda_selected" when selected.
            // Lower-casing matters because Android drawable resource names are lower-case.
            // getIcon() must be non-null here.
            String iconName = selected ? feature.getIcon().getName().toLowerCase() + "_selected" : feature.getIcon().getName().toLowerCase();
            // getIdentifier returns 0 for an unknown name. A selected icon whose "_selected"
            // variant is missing therefore falls back to info_selected, not to its own plain
            // drawable.
            int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            // Fall back to the info icon when no drawable matches the icon name
            if (resId == 0) resId = selected
                    ? io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R.drawable.info_selected
                    : io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R.drawable.info;
            bitmap = loadIcon(context, theme, resId);
        }
        return bitmap;
    }

    /**
     * Tints with the same color used for the tab label, so the icon and text match under any
     * theme.
     */
    private static Bitmap loadIcon(Context context, Theme theme, int drawable) {
        return BitmapUtils.getTintedBitmap(context, drawable, theme.getTextColor());
    }




}
