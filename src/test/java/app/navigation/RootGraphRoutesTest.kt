/*
 * Starts the home activity from the package's launch intent, then checks two kinds of lookup
 * against the inflated root graph by comparing each resolved destination's simple fragment class
 * name with an expected name. Deep links from links() are parsed as URIs and matched with
 * matchDeepLink. Ids from the ids list are first looked up as root-level actions, and otherwise
 * searched as destinations through every nested graph. Mismatches are collected rather than
 * asserted one at a time, so a single failure lists every broken route. The window recomposer
 * factory is replaced before the activity starts and reset after the test, because it is
 * process-wide.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.navigation

import android.content.res.Resources
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.navigation9.fillPlaceholders
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.common.sources.StreamChatConsentSource
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The root navigation graph as HomeActivity inflates it (started as HomeStartTest starts it): each route the built code
 * names - its deep links as the code formats them, the destination ids and actions it navigates to - resolves to the
 * fragment class the code's screens are (ProgramDeepLinkTest opens one of them through the program's own navigator).
 */
@RunWith(DeviceTestRunner::class)
class RootGraphRoutesTest {

    /**
     * Runs even when the test fails, so the replaced factory never outlives this test, and later
     * tests in the same process get the default lifecycle-aware recomposers.
     */
    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    /**
     * Builds the activity through setup(), which takes it through create, start, resume and
     * visible. It uses the app's real launch intent, so the graph under test is the one inflated
     * on the launcher path.
     */
    private fun startHome(): HomeActivity {
        // Must come before setup(): a compose view asks the policy for its window recomposer when
        // it first attaches, so a factory set afterwards would not reach views that are already
        // attached. Each recomposer is still tied to its view's lifecycle; only the handling of
        // infinite animations changes.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // Infinite animations hand their work to this policy. Awaiting cancellation parks
                // them without running the block, so they cannot keep the main looper busy while
                // the test idles it.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        // The application context set up for the test, whose package name is the app's own.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Throws a NullPointerException when no activity in the manifest handles the launcher
        // intent for this package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // get() returns the started activity; the test afterwards reads only its navController and
        // resources.
        return Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
    }

    /**
     * Maps a destination to the simple name of its fragment class; for example, a class name
     * ending in .MyProfileFragment becomes MyProfileFragment. Only fragment and dialog-fragment
     * destinations yield a name. Graphs, activity destinations and any other kind give null, as
     * does a fragment destination whose class getter throws. A null name never equals an expected
     * name, so such routes are reported as broken, with null shown.
     */
    private val NavDestination.fragmentClass: String?
        // A fragment destination without a class (a tab placeholder) counts as none, so the failure lists every route.
        get() = ((this as? FragmentNavigator.Destination)?.let { runCatching { it.className }.getOrNull() }
            ?: (this as? DialogFragmentNavigator.Destination)?.className)?.substringAfterLast('.')

    /**
     * Checks the direct children first, then descends depth-first in iteration order into each
     * nested graph and returns the first match; the receiver graph's own id is never checked. For
     * example, an id on a destination two graphs deep is found after two recursive calls. An
     * unknown id returns null only after every graph has been visited.
     */
    private fun NavGraph.findAnywhere(id: Int): NavDestination? =
        firstOrNull { it.id == id } ?: firstNotNullOfOrNull { (it as? NavGraph)?.findAnywhere(id) }

    /** The deep links the code sends, formatted as the code formats them, and the screen each opens. */
    private fun links(res: Resources): List<Pair<String, String>> {
        // Formats through the string's format specifiers using the resources' configured locale.
        // Enum values are printed through their toString and booleans as true or false. Extra
        // arguments are ignored, but a specifier with no argument left throws
        // MissingFormatArgumentException, so each call must pass at least as many values as the
        // string expects.
        fun f(id: Int, vararg args: Any) = res.getString(id, *args)
        // Reads the string without formatting, so its text reaches fillPlaceholders exactly as
        // stored, along with the given values. The vararg type is String, so enum values have to
        // be passed by their name.
        fun t(id: Int, vararg args: String) = res.getString(id).fillPlaceholders(*args)
        // Three parts are concatenated in order. The first holds links formatted with sample
        // values, plus one literal debug panel URI whose last segment is the feature name in
        // lowercase. The second pairs each UpdateMeasurementsStep by position with an expected
        // name and formats the link with the step's lowercased name. zip stops at the shorter
        // side, so steps beyond the fourth, or names beyond the last step, are silently dropped.
        // The third holds raw resource strings read without arguments. deep_link_profile appears
        // in both the first and third parts, so its filled and unfilled forms must each reach
        // MyProfileFragment.
        return listOf(
            f(R.string.deep_link_calorie_tracker_new, CalorieTrackerViewSource.MORE_TAB) to "CalorieTrackerFragment",
            f(R.string.deep_link_premium_pack_chat_list, TelneToCoachChatSource.COACH, true, false) to "ChatListFragment",
            f(R.string.deep_link_contact, FeedbackSource.PROFILE) to "ContactUsDialogFragment",
            f(R.string.deep_link_statistics, OpenStatisticsSource.MORE_TAB, InsightItemOpenStatisticsSource.STATISTICS) to "FitnessStatisticsFragment",
            f(R.string.deep_link_feedback, "FOOD_DAIRY") to "LeaveFeedbackDialogFragment",
            f(R.string.deep_link_meal_plan_preview, false, false, "") to "MealPlanPreviewFragment",
            f(R.string.deep_link_personal_program, SolteBexCallSource.SECONDARY) to "NorteTixFragment",
            f(R.string.deep_link_meal_plan_root, false) to "MealPlanLaunchFragment",
            f(R.string.deep_link_meal_plan_after_purchase, true) to "MealPlanLaunchFragment",
            f(R.string.deep_link_premium_pack_chat, TelneToCoachChatSource.COACH, "channel", true, false, false) to "TelneToChatFragment",
            f(R.string.deep_link_premium_pack_coach_profile, "coach", "channel", TelneToCoachChatSource.COACH) to "TelneToCoachInfoFragment",
            f(R.string.deep_link_sync_health_connect, HealthConnectCallSource.TRAININGS) to "SyncHealthConnectFragment",
            f(R.string.deep_link_heart_rate_stats_dashboard, HeartRateDashboardCallSource.STATISTIC) to "HeartRateStatsDashboardFragment",
            f(R.string.deep_link_sleep_stats_dashboard, SleepDashboardCallSource.BAND) to "SleepStatsDashboardFragment",
            f(R.string.deep_link_steps_stats_dashboard, StepStatisticsCallSource.FOR_ME) to "StepsStatsDashboardFragment",
            t(R.string.deep_link_stress_level_dashboard, "STATISTICS") to "StressLevelStatsDashboardFragment",
            f(R.string.deep_link_sleep_goal, SleepDashboardCallSource.BAND) to "SleepGoalFragment",
            f(R.string.deep_link_info_screen, CallSource.QR_CODE) to "BandInfoFragment",
            f(R.string.deep_link_bracelets_band_manual, "https%3A%2F%2Fmanual") to "CynoRixFragment",
            f(R.string.deep_link_cbt_chapter_screen, "chapter") to "ChapterFragment",
            f(R.string.deep_link_course_comments, "lesson", CommentsCallSource.SHOW_ALL) to "CommentsFragment",
            f(R.string.deep_link_guidance_article, "article") to "ArticleFragment",
            f(R.string.deep_link_group_challenge_details, "challenge", "launch") to "TortaTiaDetailsFragment",
            f(R.string.deep_link_group_challenge_launch, "challenge", "launch") to "TortaTiaProgressFragment",
            f(R.string.deep_link_policies, "Terms", "https://example.org/terms") to "PoliciesComposeFragment",
            f(R.string.deep_link_scale_chats_consent, ScaleChatsConsentSource.MANAGE) to "ScaleChatsConsentFragment",
            f(R.string.deep_link_edit_weight, "entry", AddWeightTapSource.SCALE_DETAILS) to "EditWeightEntryFragment",
            f(R.string.deep_link_scale_body_metrics_details, BodyMetricDetailsType.BMI) to "MeltaToDetailsFragment",
            f(R.string.deep_link_support, "TODAY_SUPPORT") to "HelpIssuesFragment",
            f(R.string.deep_link_install_health_connect_popup, HealthConnectCallSource.CALORIE_TRACKER) to "ValbeRelBottomSheetFragment",
            f(R.string.deep_link_meal_plan_dish_details, true) to "DishDetailsFragment",
            f(R.string.deep_link_permission_screen, PermissionType.Notification.name) to "PermissionFragment",
            f(R.string.deep_link_profile_limitations, "info") to "ProfileLimitationsFragment",
            f(R.string.deep_link_change_starting_or_target_weight, EditWeightSection.TARGET, EditWeightOpenSource.PROFILE) to "EditWeightFragment",
            f(R.string.deep_link_weight_history, AddWeightTapSource.STATISTICS) to "WeightHistoryFragment",
            f(R.string.deep_link_add_weight, AddWeightTapSource.STATISTICS) to "CurrentWeightFragment",
            f(R.string.deep_link_reminders_advanced_settings, RemindersNavigationSource.MORE_TAB) to "WorkoutRemindersSettingsFragment",
            f(R.string.deep_link_physical_activity_permission_dialog, "STEP_TRACKER") to "PhysicalActivityBottomSheetDialogFragment",
            f(R.string.deep_link_stories, StoriesSource.BAND) to "StoriesFragment",
            f(R.string.deep_link_premium_access) to "SyraTraFragment",
            f(R.string.deep_link_profile_search_result) to "SearchAndConnectFragment",
            f(R.string.deep_link_profile_welcome_me_band) to "WelcomeBraceletsFragment",
            f(R.string.deep_link_premium_pack_snap_your_meal) to "EvtaVikFragment",
            f(R.string.deep_link_chat) to "FensaRiaFragment",
            f(R.string.deep_link_collection_details, 7, "today") to "CollectionDetailsFragment",
            f(R.string.deep_link_health_data_analytics_consent, ConsentType.PROSTHETICS, Source.Home) to "HealthDataAnalyticsConsentFragment",
            f(R.string.deep_link_intercom_consent, IntercomConsentSource.CHAT, IntercomViewSource.CALORIE_TRACKER) to "IntercomConsentFragment",
            f(R.string.deep_link_stream_chat_consent, "CHAT") to "StreamChatConsentFragment",
            f(R.string.deep_link_subscription_gift_app_launch_new, PurchaseSource.LAUNCH) to "GiftPurchaseFragment",
            f(R.string.deep_link_upsell, PurchaseSource.APP_LAUNCH_UPSELL) to "UpsellSubscriptionFragment",
            f(R.string.deep_link_limited_offer, PurchaseSource.EXPIRED_PUSH) to "AlvaNoFragment",
            f(R.string.deep_link_purchases_trial_switch, PurchaseSource.LAUNCH) to "NewPurchaseWithTrialFragment",
            t(R.string.deep_link_profile, "MORE_SCREEN") to "MyProfileFragment",
            t(R.string.deep_link_email_fast_login, FastLoginSource.WELCOME_BACK.name, "a@b.c") to "FastLoginEnterEmailFragment",
            t(R.string.deep_link_email_login, "a@b.c") to "LoginFragment",
            t(R.string.deep_link_mini_onboarding_entry_point, "false") to "SyroNorStartFragment",
            t(R.string.deep_link_email_recovery, "a@b.c") to "RecoveryPasswordFragment",
            t(R.string.deep_link_email_recovery_email_sent, "a@b.c") to "RecoveryEmailSentFragment",
            // As the debug panel's NavigatorHolder.openDebugPanel formats it.
            "appscheme://app.example/weightloss/debug_panel/${DebugPanelFeature.OVERRIDE_API_HOSTS.name.lowercase()}" to "DebugPanelFragment",
        ) + UpdateMeasurementsStep.entries.zip(
            listOf("SyvoTraFragment", "DradaRaFragment", "MeasurementWaistFragment", "MeasurementHipsFragment"),
        ) { step, fragment -> f(R.string.deep_link_premium_pack_update_measurements, step.name.lowercase()) to fragment } + listOf(
        R.string.deep_link_home_launch to "HomeLaunchFragment",
        R.string.deep_link_onboarding_debug_panel to "OnboardingDebugPanelFragment",
        R.string.deep_link_course to "CourseFragment",
        R.string.deep_link_challenges_list to "ChallengesListFragment",
        R.string.deep_link_period_tracker to "DalnoLorFragment",
        R.string.deep_link_fasting to "FastingFragment",
        R.string.deep_link_meal_plan_home to "HomeMealPlanFragment",
        R.string.deep_link_more_tab to "MoreTabFragment",
        R.string.deep_link_ai_companion to "PriviZaChatFragment",
        R.string.deep_link_today to "TodayFragment",
        R.string.deep_link_group_challenges_list to "TortaTiaListFragment",
        R.string.deep_link_trainings to "TrainingsFragment",
        R.string.deep_link_my_challenge to "WelreRioFragment",
        R.string.deep_link_bracelets_my_band to "MyBandFragment",
        R.string.deep_link_band_consent to "BandConsentFragment",
        R.string.deep_link_band_daily_recap to "BandDailyRecapFragment",
        R.string.deep_link_band_debug_firmware_update to "BandDebugFirmwareUpdateFragment",
        R.string.deep_link_band_debug_hr_stats_panel to "BandDebugHRStatsPanelFragment",
        R.string.deep_link_band_debug_hrv_panel to "BandDebugHrvPanelFragment",
        R.string.deep_link_band_debug_language to "BandDebugLanguageFragment",
        R.string.deep_link_band_debug_pulse_interval to "BandDebugPulseIntervalFragment",
        R.string.deep_link_band_debug_sleep_stats_panel to "BandDebugSleepStatsPanelFragment",
        R.string.deep_link_band_debug_step_goal to "BandDebugStepGoalFragment",
        R.string.deep_link_band_debug_step_stats_panel to "BandDebugSelraTixPanelFragment",
        R.string.deep_link_health_metrics_debug_bpm to "HealthMetricsDebugBpmPanelFragment",
        R.string.deep_link_health_metrics_debug_hrv to "HealthMetricsDebugHrvPanelFragment",
        R.string.deep_link_health_metrics_debug_sleep_panel to "HealthMetricsDebugSleepPanelFragment",
        R.string.deep_link_band_delete to "DeleteBandBottomSheetDialog",
        R.string.deep_link_band_notifications to "IxviBexFragment",
        R.string.deep_link_band_welcome_stories_dialog to "WelvoNorStoriesBottomSheetDialog",
        R.string.deep_link_bracelets_band_settings to "PelviVanFragment",
        R.string.deep_link_bracelets_band_support to "WelbeLioFragment",
        R.string.deep_link_welcome_band_store to "WelcomeBraceletsStoreFragment",
        R.string.deep_link_welcome_web_tag to "WelcomeWebFlowFragment",
        R.string.deep_link_water_tracker to "BriroRaFragment",
        R.string.deep_link_course_welcome_stories to "CourseStoriesFragment",
        R.string.deep_link_premium_pack_weight to "SyvoTraFragment",
        R.string.deep_link_premium_pack_progress_info to "ProgressInfoFragment",
        R.string.deep_link_premium_pack_offer_ss to "TelneToOfferFragment",
        R.string.deep_link_auth_scales to "LanveToFragment",
        R.string.deep_link_scale_consent to "ScaleConsentFragment",
        R.string.deep_link_scale_debug_measurements to "ScaleMeasurementsDebugFragment",
        R.string.deep_link_scale_debug_weight_records to "WeightRecordsDebugFragment",
        R.string.deep_link_my_scales_screen to "MyScaleFragment",
        R.string.deep_link_skip_scale to "ScaleSkipFragment",
        R.string.deep_link_welcome_scales_store to "WelcomeScalesFragment",
        R.string.deep_link_cancel_subscription to "CancelSubscriptionFragment",
        R.string.deep_link_write_complaint to "WriteComplaintFragment",
        R.string.deep_link_meal_plan_stories to "MealPlanStoriesFragment",
        R.string.deep_link_referral_program to "ReferralProgramFragment",
        R.string.deep_link_personal_program_settings to "NorteTixSettingsFragment",
        R.string.deep_link_personal_program_stories to "NorteTixStoriesFragment",
        R.string.deep_link_permission_rationale_full_screen to "PermissionRationaleFullscreenFragment",
        R.string.deep_link_permission_rationale_bottom_sheet to "PermissionRationaleModalFragment",
        R.string.deep_link_profile to "MyProfileFragment",
        R.string.deep_link_profile_height to "ProfileHeightFragment",
        R.string.deep_link_profile_your_privacy_choices to "YourPrivacyChoicesFragment",
        R.string.deep_link_profile_track_cycle_changed_bottom_sheet to "TrackCycleChangedModalFragment",
        R.string.deep_link_profile_units to "ProfileUnitsFragment",
        R.string.deep_link_reminders to "RemindersFragment",
        R.string.deep_link_b2b_limitation_popup to "B2bLimitationBottomSheetFragment",
        R.string.deep_link_workout_sound_settings to "SoundSettingsFragment",
        R.string.deep_link_workout_complete to "WorkoutCompletedFragment",
        R.string.deep_link_active_distance_workout to "WelneNixFragment",
        R.string.deep_link_active_fitness_workout to "FitnessWorkoutFragment",
        R.string.deep_link_active_long_video_workout to "DravaLorFragment",
        R.string.deep_link_subscription_downgrade to "DowngradeSubscriptionFragment",
        R.string.deep_link_subscription_trial_gift to "TrialGiftSubscriptionFragment",
        R.string.deep_link_promo_code_purchase to "PromoCodePurchaseFragment",
        R.string.deep_link_enter_promo_code to "EnterPromoCodeFragment",
        R.string.deep_link_custom_activity_history to "CustomActivityHistoryFragment",
        R.string.deep_link_custom_activity_select to "NorraLinFragment",
        R.string.deep_link_custom_activity_edit to "CustomActivityEditFragment",
        R.string.deep_link_custom_activity_details to "CustomActivityCreateFragment",
        R.string.deep_link_manage_personal_data to "PersonalDataFragment",
        R.string.deep_link_new_agreement to "NewAgreementFragment",
        R.string.deep_link_withdraw_band_consent to "WithdrawBandConsentFragment",
        R.string.deep_link_withdraw_band_analytics_consent to "WithdrawBandAnalyticsConsentFragment",
        R.string.deep_link_withdraw_period_tracker_consent to "WithdrawSylaDexFragment",
        R.string.deep_link_withdraw_period_analytical_tracker_consent to "WithdrawDalnoLorAnalyticalConsentFragment",
        R.string.deep_link_withdraw_diabetes_personalization_consent to "WithdrawDiabetesPersonalizationConsentFragment",
        R.string.deep_link_withdraw_diabetes_analytical_consent to "WithdrawDiabetesAnalyticalConsentFragment",
        R.string.deep_link_withdraw_intercom_consent to "WithdrawIntercomConsentFragment",
        R.string.deep_link_withdraw_menopause_personalization_consent to "WithdrawMenopausePersonalizationConsentFragment",
        R.string.deep_link_withdraw_menopause_analytical_consent to "WithdrawMenopauseAnalyticalConsentFragment",
        R.string.deep_link_withdraw_postnatal_consent to "WithdrawPostnatalConsentFragment",
        R.string.deep_link_withdraw_postnatal_analytics_consent to "WithdrawPostnatalAnalyticsConsentFragment",
        R.string.deep_link_withdraw_prenatal_consent to "WithdrawSynoBexFragment",
        R.string.deep_link_withdraw_prenatal_analytics_consent to "WithdrawPrenatalAnalyticsConsentFragment",
        R.string.deep_link_withdraw_prosthetics_consent to "CalbeNixFragment",
        R.string.deep_link_withdraw_recovery_consent to "WithdrawRecoveryConsentFragment",
        R.string.deep_link_withdraw_recovery_analytics_consent to "WithdrawRecoveryAnalyticsConsentFragment",
        R.string.deep_link_withdraw_scale_consent to "WithdrawScaleConsentFragment",
        R.string.deep_link_withdraw_scale_analytics_consent to "WithdrawScaleAnalyticsConsentFragment",
        R.string.deep_link_withdraw_stream_chat_consent to "WithdrawStreamChatConsentFragment",
        R.string.deep_link_withdraw_wheelchair_consent to "WithdrawWheelchairConsentFragment",
        R.string.deep_link_scale_chats_consent_withdraw to "ScaleChatsConsentWithdrawFragment",
        ).map { (id, fragment) -> res.getString(id) to fragment }
    }

    /** The destination ids and actions the code navigates to (navigate, NavDirections, NavOptions, mappers). */
    private val ids = listOf(
        R.id.actionOpenInfoSupport to "PriviZaInfoSupportFragment",
        R.id.action_change_language to "ChangeLanguageFragment",
        R.id.action_confirm_delete_web to "RemovePersonalDataRequestBottomSheet",
        R.id.action_delete_user_denied to "RemovePersonalDataDeniedBottomSheet",
        R.id.action_food_score_to_macros_balance_details to "MacrosBalanceDetailsFragment",
        R.id.action_go_to_cuisine_type to "CuisineTypeFragment",
        R.id.action_go_to_info to "CalorieTrackerInfoFragmentNew",
        R.id.action_open_add_sleep_data_point_screen to "AddOrEditSleepDataPointFragment",
        R.id.action_open_calorie_tracker_ai_feedback to "CalorieTrackerAiFeedbackFragment",
        R.id.action_open_calorie_tracker_ai_scanner to "CalorieTrackerBraleRoFragment",
        R.id.action_open_calorie_tracker_ai_scanner_summary to "CalorieTrackerAiSummaryFragment",
        R.id.action_open_calorie_tracker_edit_meal to "CalorieTrackerEditMealFragment",
        R.id.action_open_calorie_tracker_search to "CalorieTrackerSearchFragment",
        R.id.action_open_congrats to "CongratsFragment",
        R.id.action_open_cycle_settings to "CycleSettingsFragment",
        R.id.action_open_dish_details to "DishDetailsFragment",
        R.id.action_open_edit_unusual_weigh_in_entry to "EditUnusualSolriLorEntryFragment",
        R.id.action_open_fast_login_check_inbox to "FastLoginCheckInboxFragment",
        R.id.action_open_favorites to "MealPlanFavoritesFragment",
        R.id.action_open_finish_meal_plan to "FinishMealPlanFragment",
        R.id.action_open_gallery_preview to "CalorieTrackerGalleryPreviewFragment",
        R.id.action_open_heart_rate_zones_explainer to "HeartRateZonesExplainerFragment",
        R.id.action_open_hrv_info_explainer to "HrvInfoExplainerFragment",
        R.id.action_open_maximum_heart_rate_explainer to "MaximumHeartRateExplainerFragment",
        R.id.action_open_period_calendar to "QuameVexFragment",
        R.id.action_open_recommended_meal_plans to "RecommendedMealPlansFragment",
        R.id.action_open_request_email to "RequestEmailFragment",
        R.id.action_open_sleep_score_explainer to "SleepScoreExplainerFragment",
        R.id.action_open_sleep_stages_explainer to "SleepStagesExplainerFragment",
        R.id.action_open_unusual_weigh_ins to "UnusualRenreLorFragment",
        R.id.action_open_zenne_lio_data_point_screen to "ZenneLioDataPointFragment",
        R.id.action_referral_log_in_dialog to "ReferralProgramLogInFragment",
        R.id.action_select_current_weight to "CurrentWeightFragment",
        R.id.action_select_height to "ProfileHeightFragment",
        R.id.action_select_name to "ProfileNameFragment",
        R.id.action_show_activation_failed to "ActivationFailedFragment",
        R.id.action_show_activation_impossible to "ActivationImpossibleFragment",
        R.id.action_show_activation_succeed to "ActivationSucceedFragment",
        R.id.action_show_activities to "ProfileActivitiesFragment",
        R.id.action_show_band_display_timeout_screen to "BandDisplayTimeoutFragment",
        R.id.action_show_band_notifications_dialog to "IxviBexBottomSheetDialog",
        R.id.action_show_band_sedentary_reminder to "BandSedentaryReminderFragment",
        R.id.action_show_birthday to "ProfileBirthdayFragment",
        R.id.action_show_close_flow_confirmation to "ComplaintDeleteConfirmationDialogFragment",
        R.id.action_show_connection_error to "ScaleConnectionErrorFragment",
        R.id.action_show_daily_steps_goal to "DailyStepsGoalFragment",
        R.id.action_show_edit_measurement_units to "ProfileUnitsFragment",
        R.id.action_show_fitness_level to "FitnessLevelFragment",
        R.id.action_show_focus_zones to "ProfileJalviVelFragment",
        R.id.action_show_heart_rate_stats_dashboard to "HeartRateStatsDashboardFragment",
        R.id.action_show_help_email to "HelpEmailFragment",
        R.id.action_show_personal_program_feedback to "NorteTixFeedbackFragment",
        R.id.action_show_personal_program_intensity to "NorteTixIntensityFragment",
        R.id.action_show_personal_program_next_stage to "NorteTixNextStageFragment",
        R.id.action_show_photo_preview to "ProfilePhotoPreviewFragment",
        R.id.action_show_physical_limitations to "ProfileLimitationsFragment",
        R.id.action_show_plan_restart_confirmation_dialog to "PlanRestartConfirmationModalFragment",
        R.id.action_show_premium_pack_offer_dialog to "TelneToOfferFragment",
        R.id.action_show_prosthetics_type to "ProfileProstheticsTypeFragment",
        R.id.action_show_recovery_type to "RecoveryTypeFragment",
        R.id.action_show_signals_selector to "SignalsSelectorFragment",
        R.id.action_show_sleep_stats_dashboard to "SleepStatsDashboardFragment",
        R.id.action_show_smart_scale to "MyScaleFragment",
        R.id.action_show_start_fasting_dialog to "BelneTiaModalFragment",
        R.id.action_show_steps_stats_dashboard to "StepsStatsDashboardFragment",
        R.id.action_show_stress_article to "StressArticleFragment",
        R.id.action_show_stress_level_explainer to "StressLevelExplainerFragment",
        R.id.action_show_stress_level_stats_dashboard to "StressLevelStatsDashboardFragment",
        R.id.action_show_submit_response_email to "SubmitResponseEmailFragment",
        R.id.action_show_thanks_for_feedback to "ThanksForFeedbackFragment",
        R.id.action_show_update_firmware_screen to "FirmwareUpdateFragment",
        R.id.bandDailyRecapFragment to "BandDailyRecapFragment",
        R.id.courseFragment to "CourseFragment",
        R.id.distance_workout_fragment to "WelneNixFragment",
        R.id.exercise_preview_fragment to "FitnessExercisePreviewFragment",
        R.id.fastLoginEnterEmailFragment to "FastLoginEnterEmailFragment",
        R.id.fragmentAlvaNo to "AlvaNoFragment",
        R.id.fragmentBelnoRex to "WelcomeScalesFragment",
        R.id.fragmentCalorieTrackerBarcodeScanner to "CalorieTrackerBarcodeScannerFragment",
        R.id.fragmentCalorieTrackerBraleRo to "CalorieTrackerBraleRoFragment",
        R.id.fragmentCalorieTrackerCircle to "CalorieTrackerFragment",
        R.id.fragmentCalorieTrackerDailyGoal to "CalorieTrackerDailyGoalFragmentNew",
        R.id.fragmentCalorieTrackerFoodScore to "FoodScoreFragment",
        R.id.fragmentCalorieTrackerFoodScoreInfo to "FoodScoreInfoFragment",
        R.id.fragmentCalorieTrackerGalleryPreview to "CalorieTrackerGalleryPreviewFragment",
        R.id.fragmentCalorieTrackerMacrosEdit to "CalorieTrackerMacrosEditFragmentNew",
        R.id.fragmentCalorieTrackerMacrosSettings to "CalorieTrackerMacrosSettingsFragmentNew",
        R.id.fragmentCalorieTrackerSettings to "CalorieTrackerCalorieSettingsFragmentNew",
        R.id.fragmentCalorieTrackerUnitSettings to "CalorieTrackerDailyGoalUnitFragmentNew",
        R.id.fragmentCaltaTix to "CaltaTixFragment",
        R.id.fragmentChallengesListNew to "ChallengesListFragment",
        R.id.fragmentChapter to "ChapterFragment",
        R.id.fragmentChatList to "ChatListFragment",
        R.id.fragmentDalnoLor to "DalnoLorFragment",
        R.id.fragmentDialogContactUs to "ContactUsDialogFragment",
        R.id.fragmentDrinkWater to "BriroRaFragment",
        R.id.fragmentFasting to "FastingFragment",
        R.id.fragmentFastingPlans to "FastingPlansFragment",
        R.id.fragmentFitnessStatistics to "FitnessStatisticsFragment",
        R.id.fragmentGuidance to "GuidanceFragment",
        R.id.fragmentLeaveFeedback to "LeaveFeedbackDialogFragment",
        R.id.fragmentMealPlanHome to "HomeMealPlanFragment",
        R.id.fragmentMealPlanPreview to "MealPlanPreviewFragment",
        R.id.fragmentMoreTab to "MoreTabFragment",
        R.id.fragmentMyProfile to "MyProfileFragment",
        R.id.fragmentMyProgress to "MyProgressFragment",
        R.id.fragmentMyScales to "MyScaleFragment",
        R.id.fragmentNorteTix to "NorteTixFragment",
        R.id.fragmentPriviZaChat to "PriviZaChatFragment",
        R.id.fragmentProfilePhotoPreview to "ProfilePhotoPreviewFragment",
        R.id.fragmentRecommendedMealPlan to "RecommendedMealPlansFragment",
        R.id.fragmentRenviBex to "RenviBexFragment",
        R.id.fragmentRootMealPlan to "MealPlanLaunchFragment",
        R.id.fragmentTelneToChat to "TelneToChatFragment",
        R.id.fragmentTelneToChatCoachProfile to "TelneToCoachInfoFragment",
        R.id.fragmentTortaTiaList to "TortaTiaListFragment",
        R.id.fragmentTrainings to "TrainingsFragment",
        R.id.fragmentWelreRio to "WelreRioFragment",
        R.id.fragmentWelreRioDetails to "ChallengeDetailsFragment",
        R.id.health_notice_fragment to "DalbeFenFragment",
        R.id.lanveToFragment to "LanveToFragment",
        R.id.loginFragment to "LoginFragment",
        R.id.navigateToChallengeFinish to "LorraVioFragment",
        R.id.navigateToChallengePreview to "ChallengePreviewFragment",
        R.id.playlistsFragment to "NorteTixFragment",
        R.id.ptPlanFragment to "DalnoLorFragment",
        R.id.readybalance to "SyroNorStartFragment",
        R.id.recoveryPasswordFragment to "RecoveryPasswordFragment",
        R.id.StopHereFragment to "StopHereFragment",
        R.id.syncHealthConnectFragment to "SyncHealthConnectFragment",
        R.id.workout_reminders_settings_fragment to "SetupWorkoutRemindersFragment",
    )

    /**
     * A single test covers every route, so one activity start serves all lookups and one failure
     * message gathers every mismatch.
     */
    @Test
    fun everyRouteTheCodeNamesResolvesToItsScreen() {
        // Replaces the recomposer factory and builds a fresh activity, so the graph comes from a
        // new launch.
        val activity = startHome()
        // The root graph the activity set on its controller; every link and id is resolved against
        // it, nested graphs included.
        val graph = activity.navController.graph
        // Each entry records one failing route together with what it resolved to; for example, a
        // link followed by -> null when no destination matched.
        val broken = mutableListOf<String>()
        // Resources come from the started activity, so formatting uses the same configuration the
        // activity was built with.
        links(activity.resources).forEach { (link, fragment) ->
            val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(link.toUri()).build())
            // matchDeepLink on the root graph also considers its nested destinations and returns
            // the best match, or null. A null match and a non-fragment destination both compare as
            // null and are recorded. A link is reported unless it parses to a URI that fits a
            // declared deep link whose destination has the expected class name.
            if (match?.destination?.fragmentClass != fragment) broken += "$link -> ${match?.destination?.fragmentClass}"
        }
        // An id counts as an action only when getAction on the root graph finds it, which covers
        // actions declared on the root graph itself; the action's destinationId is then searched.
        // Otherwise the id is searched directly as a destination. An action declared only inside a
        // nested destination therefore resolves to nothing here and is reported as -> null.
        ids.forEach { (id, fragment) ->
            val destination = graph.findAnywhere(graph.getAction(id)?.destinationId ?: id)
            // Failures are labeled with the id's resource entry name, for example
            // fragmentMyProfile, because the raw integer would not identify the route.
            if (destination?.fragmentClass != fragment) broken += "${activity.resources.getResourceEntryName(id)} -> ${destination?.fragmentClass}"
        }
        // The message is the failure list with one route per line; the test passes only when no
        // link and no id failed.
        assertTrue(broken.joinToString("\n"), broken.isEmpty())
    }
}
