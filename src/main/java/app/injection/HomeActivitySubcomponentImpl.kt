/*
 * Builds the dependency graph for one HomeActivity and fills that activity's fields when inject is
 * called. Construction runs the property initializers from top to bottom. First the home
 * view-model factory chain is assembled once, then an injector-factory provider is created for
 * each class keyed in the injector map, most of them receiving this subcomponent. inject gathers
 * those providers, plus a few appComponent properties for other keyed classes, into a class-keyed
 * ImmutableMap and wraps it in a DispatchingAndroidInjector. It then assigns that injector and a
 * set of collaborators built on the spot to the activity. viewModelFactory, workerFactoryProvider
 * and activityProvider stay fixed for the life of this object, while most other objects created in
 * inject are new on every call.
 */
package app.injection

import android.app.Activity

import priviza.splash.PriviZaSplashDialogFragment
import app.analytics2.BatchedEventLogger
import app.attribution.CoordinatorFactory
import app.bottomtab.StoreFactory
import app.bottomtab.UseCaseFactory
import app.bracelets.notifications2.BandIncomingCallReceiver
import app.consent.AppModeLifecycleObserver
import app.consent.HomeActivityInitializer
import app.consent.OneTrustInitializer
import app.consent.OneTrustManager
import app.consent.RemoteLoggingObserver
import app.di.providers2.ConsentClientFactory
import app.di.providers2.HomeActivityModule
import app.redux.ActionDispatcher
import redux.UiEffectsProvider
import app.dispatch3.DispatcherFactory
import app.factories3.UiEffectDispatcher
import app.init.HomeActivityInitializers
import app.launch.LaunchStrategyMapper
import app.navigation7.NavModule
import app.dalnolor.prefs.DalnoLorPrefs
import app.nortetix.ui.NorteTixHost
import app.provider.DailyWorkCanceller
import app.providers.ComponentFactory
import app.providers.ZendeskDeeplinkHandlerFactory
import app.push.notifications.SupportNotificationsRouter
import app.system.NoOpCallbacks
import app.tracking.HomeTrackingObserver
import app.tracking.InstallTrackingController
import app.update.AppUpdateManagerHolder
import viewmodel.factory.ZendeskNavigatorImpl
import bitmap.store.BitmapStorage
import zennofen.DrabeToImpl
import debugpanel.repository.DebugPanelRestStoreImpl
import debugpanel2.DebugPanelInvokeCheckUseCase
import debugpanel3.DebugPanelHandler
import home.HomeViewModelFactory2
import home.ViewStateFactory
import zendesk2.ZendeskIntentHandler

import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.base.sections.home.launch.HomeLaunchFragment
import com.jalvivo.obvibex.bracelets.notifications.IxviBexService
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
import com.jalvivo.obvibex.bracelets.screen.activation.ActivationSucceedFragment
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.delete.DeleteBandBottomSheetDialog
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications.IxviBexBottomSheetDialog
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories.WelvoNorStoriesBottomSheetDialog
import com.jalvivo.obvibex.bracelets.screen.consent.provide.BandConsentFragment
import com.jalvivo.obvibex.bracelets.screen.dailyRecap.BandDailyRecapFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateStatsDashboardFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo.HrvInfoExplainerFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.normalmaximum.MaximumHeartRateExplainerFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones.HeartRateZonesExplainerFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.SleepStatsDashboardFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.SleepScoreExplainerFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.sleepstages.SleepStagesExplainerFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressLevelStatsDashboardFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer.StressLevelExplainerFragment
import com.jalvivo.obvibex.bracelets.screen.debug.BandDebugFragment
import com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage.BandDebugLanguageFragment
import com.jalvivo.obvibex.bracelets.screen.debug.firmwareupdate.BandDebugFirmwareUpdateFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm.HealthMetricsDebugBpmPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.hrv.HealthMetricsDebugHrvPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.sleep.HealthMetricsDebugSleepPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats.BandDebugHRStatsPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv.BandDebugHrvPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.BandDebugSleepStatsPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix.BandDebugSelraTixPanelFragment
import com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval.BandDebugPulseIntervalFragment
import com.jalvivo.obvibex.bracelets.screen.debug.stepGoal.BandDebugStepGoalFragment
import com.jalvivo.obvibex.bracelets.screen.displayTimeout.BandDisplayTimeoutFragment
import com.jalvivo.obvibex.bracelets.screen.error.ActivationFailedFragment
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment
import com.jalvivo.obvibex.bracelets.screen.firmwareupdate.FirmwareUpdateFragment
import com.jalvivo.obvibex.bracelets.screen.info.BandInfoFragment
import com.jalvivo.obvibex.bracelets.screen.launch.LaunchBraceletFlowDialogFragment
import com.jalvivo.obvibex.bracelets.screen.manual.CynoRixFragment
import com.jalvivo.obvibex.bracelets.screen.myBand.MyBandFragment
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment
import com.jalvivo.obvibex.bracelets.screen.searchAndConnect.SearchAndConnectFragment
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.BandSedentaryReminderFragment
import com.jalvivo.obvibex.bracelets.screen.settings.PelviVanFragment
import com.jalvivo.obvibex.bracelets.screen.support.WelbeLioFragment
import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment
import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment
import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerFragment
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aifeedback.CalorieTrackerAiFeedbackFragment
import com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero.CalorieTrackerBraleRoFragment
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryFragment
import com.jalvivo.obvibex.calorie.tracker.ui.camera.barcode.CalorieTrackerBarcodeScannerFragment
import com.jalvivo.obvibex.calorie.tracker.ui.camera.gallery.CalorieTrackerGalleryPreviewFragment
import com.jalvivo.obvibex.calorie.tracker.ui.cuisine.CuisineTypeFragment
import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.goal.CalorieTrackerDailyGoalFragmentNew
import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings.CalorieTrackerCalorieSettingsFragmentNew
import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.unit.CalorieTrackerDailyGoalUnitFragmentNew
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealFragment
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.info.FoodScoreInfoFragment
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details.MacrosBalanceDetailsFragment
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.score.FoodScoreFragment
import com.jalvivo.obvibex.calorie.tracker.ui.info.CalorieTrackerInfoFragmentNew
import com.jalvivo.obvibex.calorie.tracker.ui.macros.CalorieTrackerMacrosSettingsFragmentNew
import com.jalvivo.obvibex.calorie.tracker.ui.macros.edit.CalorieTrackerMacrosEditFragmentNew
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchFragment
import com.jalvivo.obvibex.calorie.tracker.ui.stories.CalorieTrackerStoriesFragment
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageFragment
import com.jalvivo.obvibex.cbt.screens.chapter.ChapterFragment
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsFragment
import com.jalvivo.obvibex.course.screens.CourseFragment
import com.jalvivo.obvibex.course.screens.comments.CommentsFragment
import com.jalvivo.obvibex.course.screens.guidance.ArticleFragment
import com.jalvivo.obvibex.course.screens.guidance.GuidanceFragment
import com.jalvivo.obvibex.course.screens.lessons.LessonFragment
import com.jalvivo.obvibex.course.screens.stories.CourseStoriesFragment
import com.jalvivo.obvibex.customactivity.screens.create.CustomActivityCreateFragment
import com.jalvivo.obvibex.customactivity.screens.edit.CustomActivityEditFragment
import com.jalvivo.obvibex.customactivity.screens.history.CustomActivityHistoryFragment
import com.jalvivo.obvibex.customactivity.screens.selectactivity.NorraLinFragment
import com.jalvivo.obvibex.debugpanel.screen.DebugPanelFragment
import com.jalvivo.obvibex.emailauth.screens.fastlogin.checkinbox.FastLoginCheckInboxFragment
import com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail.FastLoginEnterEmailFragment
import com.jalvivo.obvibex.emailauth.screens.login.LoginFragment
import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.RecoveryEmailSentFragment
import com.jalvivo.obvibex.emailauth.screens.recovery.password.RecoveryPasswordFragment
import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment
import com.jalvivo.obvibex.fasting.notifications.FastingReminderReceiver
import com.jalvivo.obvibex.fasting.screens.alarms.AllowAlarmsPermissionFragment
import com.jalvivo.obvibex.fasting.screens.dialog.end.EndFastingModalFragment
import com.jalvivo.obvibex.fasting.screens.dialog.picker.FastingStartTimePickerModalFragment
import com.jalvivo.obvibex.fasting.screens.dialog.start.BelneTiaModalFragment
import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment
import com.jalvivo.obvibex.fasting.screens.launch.FastingLaunchDialogFragment
import com.jalvivo.obvibex.fasting.screens.onboarding.FastingOnboardingFragment
import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment
import com.jalvivo.obvibex.feature.codelab.exercise.sideeffects.CodelabSideEffectsFragment
import com.jalvivo.obvibex.feature.codelab.exercise.statemanagement.CodelabStateManagementFragment
import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesFragment
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaChatFragment
import com.jalvivo.obvibex.featureaicompanion.screens.support.PriviZaInfoSupportFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.details.ChallengeDetailsFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.WelreRioFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFragment
import com.jalvivo.obvibex.featureflags.screens.FeatureFlagsDebugFragment
import com.jalvivo.obvibex.featureflags.screens.SelmeLiaDebugFragment
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsFragment
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.TortaTiaListFragment
import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressFragment
import com.jalvivo.obvibex.landatix.ui.installhealthconnectbottomsheet.ValbeRelBottomSheetFragment
import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectFragment
import com.jalvivo.obvibex.featurepolicies.screens.PoliciesComposeFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest.DradaRaFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips.MeasurementHipsFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist.MeasurementWaistFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.weight.SyvoTraFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo.ProgressInfoFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.evtavik.EvtaVikFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment
import com.jalvivo.obvibex.zenviria.sections.downgrade.DowngradeSubscriptionFragment
import com.jalvivo.obvibex.zenviria.sections.notifications.MonetizationReminderReceiver
import com.jalvivo.obvibex.zenviria.sections.promocode.offer.PromoCodePurchaseFragment
import com.jalvivo.obvibex.zenviria.sections.promocode.validation.EnterPromoCodeFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.alvano.AlvaNoFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment
import com.jalvivo.obvibex.onboarding.screens.purchases.trialgift.TrialGiftSubscriptionFragment
import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment
import com.jalvivo.obvibex.featurescales.screens.connecting.RenviBexFragment
import com.jalvivo.obvibex.featurescales.screens.consent.chats.ScaleChatsConsentFragment
import com.jalvivo.obvibex.featurescales.screens.consent.scale.ScaleConsentFragment
import com.jalvivo.obvibex.featurescales.screens.debug.IxleZaFragment
import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightRecordsDebugFragment
import com.jalvivo.obvibex.featurescales.screens.debug.scalesmeasurements.ScaleMeasurementsDebugFragment
import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryFragment
import com.jalvivo.obvibex.featurescales.screens.error.ScaleConnectionErrorFragment
import com.jalvivo.obvibex.featurescales.screens.myscale.MyScaleFragment
import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsFragment
import com.jalvivo.obvibex.featurescales.screens.skip.ScaleSkipFragment
import com.jalvivo.obvibex.featurescales.screens.unusualweight.UnusualRenreLorFragment
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.EditUnusualSolriLorEntryFragment
import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment
import com.jalvivo.obvibex.feedback.screens.cancel.CancelSubscriptionFragment
import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsDialogFragment
import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment
import com.jalvivo.obvibex.feedback.screens.help.HelpEmailFragment
import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesFragment
import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackDialogFragment
import com.jalvivo.obvibex.feedback.screens.submitemail.SubmitResponseEmailFragment
import com.jalvivo.obvibex.feedback.screens.thanks.ThanksForFeedbackFragment
import com.jalvivo.obvibex.feedback.screens.writecomplaint.WriteComplaintFragment
import com.jalvivo.obvibex.mealplan.receivers.ShareChosenReceiver
import com.jalvivo.obvibex.mealplan.screens.diabetesconsent.DiabetesConsentFragment
import com.jalvivo.obvibex.mealplan.screens.dish.DishDetailsFragment
import com.jalvivo.obvibex.mealplan.screens.favorites.MealPlanFavoritesFragment
import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment
import com.jalvivo.obvibex.mealplan.screens.home.HomeMealPlanFragment
import com.jalvivo.obvibex.mealplan.screens.launch.MealPlanLaunchFragment
import com.jalvivo.obvibex.mealplan.screens.menopauseconsent.MenopauseConsentFragment
import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment
import com.jalvivo.obvibex.mealplan.screens.recommendedmealplan.RecommendedMealPlansFragment
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesFragment
import com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService
import com.jalvivo.obvibex.moretab.screens.MoreTabFragment
import com.jalvivo.obvibex.moretab.screens.syratra.SyraTraFragment
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramFragment
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramLogInFragment
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment
import com.jalvivo.obvibex.onboarding.debug.OnboardingDebugPanelFragment
import com.jalvivo.obvibex.onboarding.screens.activitylevel.ActivityLevelFragment
import com.jalvivo.obvibex.onboarding.screens.badhabits.BadHabitsFragment
import com.jalvivo.obvibex.onboarding.screens.birthday.BirthdayFragment
import com.jalvivo.obvibex.onboarding.screens.bmi.BmiFragment
import com.jalvivo.obvibex.onboarding.screens.bmi.calculating.BmiCalculatingFragment
import com.jalvivo.obvibex.onboarding.screens.bodytype.BodyTypeFragment
import com.jalvivo.obvibex.onboarding.screens.congratulations.CongratulationsFragment
import com.jalvivo.obvibex.onboarding.screens.dailywater.DailyWaterFragment
import com.jalvivo.obvibex.onboarding.screens.diabetes.DiabetesConsentsFragment
import com.jalvivo.obvibex.onboarding.screens.diet.DietTypeFragment
import com.jalvivo.obvibex.onboarding.screens.energylevel.EnergyLevelFragment
import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.FitnessActivityLevelFragment
import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.summary.SummaryFitnessLevelFragment
import com.jalvivo.obvibex.onboarding.screens.solredex.JalviVelFragment
import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment
import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment
import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment
import com.jalvivo.obvibex.onboarding.screens.height.OnboardingHeightFragment
import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment
import com.jalvivo.obvibex.onboarding.screens.menopause.MenopauseConsentsFragment
import com.jalvivo.obvibex.onboarding.screens.syronor.SyroNorStartFragment
import com.jalvivo.obvibex.onboarding.screens.syronor.stophere.StopHereFragment
import com.jalvivo.obvibex.onboarding.screens.name.NameFragment
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment
import com.jalvivo.obvibex.onboarding.screens.talrelio.TalreLioFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.EltaLioFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.consent.EltaLioConsentFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.prostheticstype.EltaLioProstheticsTypeFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment
import com.jalvivo.obvibex.onboarding.screens.preferedactivity.PreferredActivityFragment
import com.jalvivo.obvibex.onboarding.screens.preferedactivity.wheelchair.WheelchairActivityFragment
import com.jalvivo.obvibex.onboarding.screens.specialevent.SpecialEventFragment
import com.jalvivo.obvibex.onboarding.screens.specialevent.date.SpecialEventDateFragment
import com.jalvivo.obvibex.onboarding.screens.statement.first.FirstRelateStatementFragment
import com.jalvivo.obvibex.onboarding.screens.statement.second.SecondRelateStatementFragment
import com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleFragment
import com.jalvivo.obvibex.onboarding.screens.typicalday.TypicalDayFragment
import com.jalvivo.obvibex.onboarding.screens.weight.ideal.IdealWeightFragment
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightLowBmiDialogFragment
import com.jalvivo.obvibex.onboarding.screens.welcomeback.WelcomeBackFragment
import com.jalvivo.obvibex.onboarding.screens.wellnessplan.WellnessPlanFragment
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorFragment
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexFragment
import com.jalvivo.obvibex.dalnolor.ui.cyclesettings.CycleSettingsFragment
import com.jalvivo.obvibex.permission.PermissionFragment
import com.jalvivo.obvibex.permission.screen.fullscreen.PermissionRationaleFullscreenFragment
import com.jalvivo.obvibex.permission.screen.modal.PermissionRationaleModalFragment
import com.jalvivo.obvibex.personaldata.screens.PersonalDataFragment
import com.jalvivo.obvibex.personaldata.screens.agreement.NewAgreementFragment
import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataDeniedBottomSheet
import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataRequestBottomSheet
import com.jalvivo.obvibex.personaldata.screens.consent.HealthDataAnalyticsConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.band.WithdrawBandConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics.WithdrawBandAnalyticsConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.diabetes.WithdrawDiabetesPersonalizationConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical.WithdrawDiabetesAnalyticalConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide.IntercomConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw.WithdrawIntercomConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.menopause.WithdrawMenopausePersonalizationConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical.WithdrawMenopauseAnalyticalConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.dalnolor.WithdrawSylaDexFragment
import com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical.WithdrawDalnoLorAnalyticalConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.postnatal.WithdrawPostnatalConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.prenatal.WithdrawSynoBexFragment
import com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics.WithdrawPrenatalAnalyticsConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.prosthetics.CalbeNixFragment
import com.jalvivo.obvibex.personaldata.screens.consent.recovery.WithdrawRecoveryConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics.WithdrawRecoveryAnalyticsConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.scale.WithdrawScaleConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics.WithdrawScaleAnalyticsConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.scalechats.ScaleChatsConsentWithdrawFragment
import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide.StreamChatConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.withdraw.WithdrawStreamChatConsentFragment
import com.jalvivo.obvibex.personaldata.screens.consent.wheelchair.WithdrawWheelchairConsentFragment
import com.jalvivo.obvibex.personaldata.screens.requestemail.RequestEmailFragment
import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment
import com.jalvivo.obvibex.nortetix.screens.intensity.NorteTixIntensityFragment
import com.jalvivo.obvibex.nortetix.screens.intensity.feedback.NorteTixFeedbackFragment
import com.jalvivo.obvibex.nortetix.screens.intensity.nextstage.NorteTixNextStageFragment
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsFragment
import com.jalvivo.obvibex.nortetix.screens.settings.modals.restart.PlanRestartConfirmationModalFragment
import com.jalvivo.obvibex.nortetix.screens.stories.NorteTixStoriesFragment
import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment
import com.jalvivo.obvibex.profile.screens.myprofile.activities.ProfileActivitiesFragment
import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningBottomSheetFragment
import com.jalvivo.obvibex.profile.screens.myprofile.changelanguage.ChangeLanguageFragment
import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightFragment
import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightFragment
import com.jalvivo.obvibex.profile.screens.myprofile.fitnesslevel.FitnessLevelFragment
import com.jalvivo.obvibex.profile.screens.myprofile.jalvivel.ProfileJalviVelFragment
import com.jalvivo.obvibex.profile.screens.myprofile.height.ProfileHeightFragment
import com.jalvivo.obvibex.profile.screens.myprofile.name.ProfileNameFragment
import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.ProfileLimitationsFragment
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype.ProfileProstheticsTypeFragment
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.RecoveryTypeFragment
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info.RecoveryInfoFragment
import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.ProfilePhotoPreviewFragment
import com.jalvivo.obvibex.profile.screens.myprofile.pelviro.PelviRoFragment
import com.jalvivo.obvibex.profile.screens.myprofile.steps.DailyStepsGoalFragment
import com.jalvivo.obvibex.profile.screens.myprofile.targetweight.TargetWeightFragment
import com.jalvivo.obvibex.profile.screens.myprofile.trackcycle.TrackCycleChangedModalFragment
import com.jalvivo.obvibex.profile.screens.myprofile.units.ProfileUnitsFragment
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryFragment
import com.jalvivo.obvibex.profile.screens.profile.birthday.ProfileBirthdayFragment
import com.jalvivo.obvibex.pushes.service.PushMessagingService
import com.jalvivo.obvibex.reminders.screens.reminders.RemindersFragment
import com.jalvivo.obvibex.reminders.screens.settings.WorkoutRemindersSettingsFragment
import com.jalvivo.obvibex.reminders.screens.setup.SetupWorkoutRemindersFragment
import com.jalvivo.obvibex.reminderscommon.notifications.workout.PelbeVikReceiver
import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment
import com.jalvivo.obvibex.stories.StoriesFragment
import com.jalvivo.obvibex.streamchat.screens.b2b.FensaRiaFragment
import com.jalvivo.obvibex.streamchat.screens.b2b.popup.B2bLimitationBottomSheetFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToCoachInfoFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.tippingpolicy.GarmeDorFragment
import com.jalvivo.obvibex.today.screens.today.TodayFragment
import com.jalvivo.obvibex.today.screens.today.orderband.TelneToUpdateBottomSheetDialog
import com.jalvivo.obvibex.trainings.screens.preview.CaltaTixFragment
import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment
import com.jalvivo.obvibex.trainings.screens.preview.launch.WorkoutLaunchFlowFragment
import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenFragment
import com.jalvivo.obvibex.trainings.screens.sound.SoundSettingsFragment
import com.jalvivo.obvibex.trainings.screens.sound.selector.SignalsSelectorFragment
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment
import com.jalvivo.obvibex.trainings.screens.trainings.collection.CollectionDetailsFragment
import com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info.TrainingRecommendationInfoFragment
import com.jalvivo.obvibex.trainings.screens.workout.completed.WorkoutCompletedFragment
import com.jalvivo.obvibex.trainings.screens.workout.distance.WelneNixFragment
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment
import com.jalvivo.obvibex.trainings.screens.workout.longvideo.DravaLorFragment
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign
import com.jalvivo.obvibex.brirora.ui.BriroRaFragment

import com.google.common.collect.ImmutableMap

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.Provider

internal class HomeActivitySubcomponentImpl(
    @JvmField val appComponent: AppComponent,
    homeActivityModuleImpl: HomeActivityModule,
    activity: HomeActivity
) : AndroidInjector<HomeActivity> {

    /**
     * Holds the same reference as this. The Provider lambdas further down pass self to the
     * factories they create. Those lambdas run only when get() is called, which is after
     * construction has finished, so self is assigned by then. Declaring it first means it is also
     * set before any later initializer could reach it.
     */
    @JvmField val self: HomeActivitySubcomponentImpl = this

    /**
     * Built exactly once, during construction, and later handed to each HomeActivity injected by
     * this subcomponent as navigationStarter. The run block threads dependencies in one direction:
     * the prefs provider goes into StoreFactory, StoreFactory into UseCaseFactory, and
     * UseCaseFactory with the action-dispatcher provider into ViewStateFactory.create. The
     * resulting ViewStateFactory becomes the last argument of HomeViewModelFactory2. The block
     * reads only appComponent, so it does not depend on any provider field declared after it.
     */
    val viewModelFactory: HomeViewModelFactory2 = run {
        val prefsProvider: Provider<DalnoLorPrefs> = appComponent.dalnoLorPrefsProvider
        // StoreFactory receives the provider, not a DalnoLorPrefs value, so the prefs are not
        // fetched here.
        val storeFactory: StoreFactory = StoreFactory(prefsProvider)
        // UseCaseFactory gets no prefs of its own. Whatever it needs from the prefs it can reach
        // only through the StoreFactory built just above.
        val useCaseFactory: UseCaseFactory = UseCaseFactory(storeFactory)
        // ViewStateFactory is obtained from its create method, not a constructor, and takes the
        // use-case factory plus appComponent.actionDispatcherProvider. The same appComponent
        // property is read again on the next lines for HomeViewModelFactory2, so both receive
        // whatever that property returns at construction time.
        val viewStateFactory: ViewStateFactory = ViewStateFactory.create(useCaseFactory, appComponent.actionDispatcherProvider)
        // coordinatorFactory is read as a plain value, unlike the Provider-typed arguments
        // gathered after it, so it is resolved here at construction.
        val coordinatorFactory: CoordinatorFactory = appComponent.coordinatorFactory
        val actionDispatcherProvider: Provider<ActionDispatcher> = appComponent.actionDispatcherProvider
        // Passed through unchanged as the third constructor argument. Its type comes from
        // appComponent, so this block places no constraint on it.
        val reusableScope = appComponent.reusableScope
        // uiEffectsProvider, uiEffectDispatcherProvider and batchedEventLoggerProvider stay as
        // Providers. This block never calls get() on them, so their values are resolved only if
        // HomeViewModelFactory2 asks for them.
        val uiEffectsProvider: Provider<UiEffectsProvider> = appComponent.uiEffectsProvider
        val uiEffectDispatcherProvider: Provider<UiEffectDispatcher> = appComponent.uiEffectDispatcherProvider
        val batchedEventLoggerProvider: Provider<BatchedEventLogger> = appComponent.batchedEventLoggerProvider
        // This is the only place the home view-model factory is created. inject reuses this object
        // and never builds another, so state kept inside it is shared by every activity injected
        // through this subcomponent.
        HomeViewModelFactory2(
            coordinatorFactory,
            actionDispatcherProvider,
            reusableScope,
            uiEffectsProvider,
            uiEffectDispatcherProvider,
            batchedEventLoggerProvider,
            viewStateFactory,
        )
    }

    /**
     * Each named provider class below is constructed with this while the subcomponent is still
     * running its initializers. Properties declared after that line are not assigned yet, so a
     * provider constructor that read them would see null. Reading them later, from get(), sees the
     * finished object. Each of these objects is held for the life of the subcomponent and placed
     * into the map on every inject.
     */
    val homeLaunchFragmentSubcomponentFactoryProvider: HomeLaunchFragmentSubcomponentFactoryProvider = HomeLaunchFragmentSubcomponentFactoryProvider(this)
    /**
     * The field order here matches the put order in inject, one field per key. Keeping the two
     * lists aligned makes it easy to confirm that each provider is registered exactly once.
     */
    val trainingsFragmentSubcomponentFactoryProvider: TrainingsSubcomponentFactoryProvider = TrainingsSubcomponentFactoryProvider(this)
    val collectionDetailsFragmentSubcomponentFactoryProvider: CollectionDetailsFactoryProvider = CollectionDetailsFactoryProvider(this)
    val workoutLaunchFlowFragmentSubcomponentFactoryProvider: WorkoutLaunchFlowInjectorFactoryProvider = WorkoutLaunchFlowInjectorFactoryProvider(this)
    val caltaTixFragmentSubcomponentFactoryProvider: CaltaTixSubcomponentFactoryProvider = CaltaTixSubcomponentFactoryProvider(this)
    val fitnessExercisePreviewFragmentSubcomponentFactoryProvider: FitnessExercisePreviewFragmentSubcomponentFactoryProvider = FitnessExercisePreviewFragmentSubcomponentFactoryProvider(this)
    /**
     * The FitnessWorkoutFragment key is served by a TrainingProviderFactory. A fragment and its
     * provider are linked only by this field and its put in inject, not by the provider type's
     * name.
     */
    val fitnessWorkoutFragmentSubcomponentFactoryProvider: TrainingProviderFactory = TrainingProviderFactory(this)
    val soundSettingsFragmentSubcomponentFactoryProvider: SoundSettingsFragmentFactoryProvider = SoundSettingsFragmentFactoryProvider(this)
    val signalsSelectorFragmentSubcomponentFactoryProvider: SignalsSelectorSubcomponentFactoryProvider = SignalsSelectorSubcomponentFactoryProvider(this)
    /**
     * Unlike the class-based providers, this is a lambda. Nothing is built at construction, and
     * each get() runs the lambda again and returns a new WelneNixFragmentInjectorFactory. It is
     * given appComponent and self directly, so the factory always sees a fully constructed
     * subcomponent.
     */
    val welneNixFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { WelneNixFragmentInjectorFactory(appComponent, self) }
    /**
     * DependencyProvider01 serves DravaLorFragment. The numbered DependencyProvider types are
     * paired with keys only through these fields.
     */
    val dravaLorFragmentSubcomponentFactoryProvider: DependencyProvider01 = DependencyProvider01(this)
    val workoutCompletedFragmentSubcomponentFactoryProvider: WorkoutCompletedFactoryProvider = WorkoutCompletedFactoryProvider(this)
    /**
     * Lambda provider: each get() yields a new TrainingRecommendationInfoSubcomponentFactory, so
     * no factory state carries over between lookups.
     */
    val trainingRecommendationInfoFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { TrainingRecommendationInfoSubcomponentFactory(appComponent, self) }
    val dalbeFenFragmentSubcomponentFactoryProvider: DalbeFenInjectorProvider = DalbeFenInjectorProvider(this)
    /**
     * From MyProfileFragment through EditWeightFragment, the keys come from the profile screens
     * packages. TodayFragment follows them.
     */
    val myProfileFragmentSubcomponentFactoryProvider: MyProfileFactoryProvider = MyProfileFactoryProvider(this)
    val changeLanguageFragmentSubcomponentFactoryProvider: ChangeLanguageFragmentFactoryProvider = ChangeLanguageFragmentFactoryProvider(this)
    /**
     * Serves the profile TargetWeightFragment. The onboarding fragment with the same simple name
     * has its own field, onboardingTargetWeightFragmentSubcomponentFactoryProvider, of a different
     * provider type.
     */
    val targetWeightFragmentSubcomponentFactoryProvider: TargetWeightInjectorFactoryProvider = TargetWeightInjectorFactoryProvider(this)
    val dailyStepsGoalFragmentSubcomponentFactoryProvider: DailyStepsGoalFragmentSubcomponentFactoryProvider = DailyStepsGoalFragmentSubcomponentFactoryProvider(this)
    /**
     * WeightLoggingDialogFragment is served by an ExerciseProviderFactory. The redesign variant on
     * the next line uses a separate lambda provider.
     */
    val weightLoggingDialogFragmentSubcomponentFactoryProvider: ExerciseProviderFactory = ExerciseProviderFactory(this)
    /**
     * Lambda provider for WeightLoggingDialogFragmentRedesign. It creates a new
     * WeightLoggingSubcomponentFactory per get(), independent of the ExerciseProviderFactory
     * serving the older dialog.
     */
    val weightLoggingDialogFragmentRedesignSubcomponentFactoryProvider: Provider<Any> = Provider { WeightLoggingSubcomponentFactory(appComponent, self) }
    val fitnessLevelFragmentSubcomponentFactoryProvider: FitnessLevelInjectorFactoryProvider = FitnessLevelInjectorFactoryProvider(this)
    val profileBirthdayFragmentSubcomponentFactoryProvider: ProfileBirthdayFactoryProvider = ProfileBirthdayFactoryProvider(this)
    val profileJalviVelFragmentSubcomponentFactoryProvider: ProfileJalviVelSubcomponentBuilderProvider = ProfileJalviVelSubcomponentBuilderProvider(this)
    /**
     * Each get() builds a fresh ProfileLimitationsFragmentInjectorFactory from appComponent and
     * self. Nothing is cached between calls.
     */
    val profileLimitationsFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ProfileLimitationsFragmentInjectorFactory(appComponent, self) }
    /**
     * DependencyProvider07 serves ProfileProstheticsTypeFragment.
     */
    val profileProstheticsTypeFragmentSubcomponentFactoryProvider: DependencyProvider07 = DependencyProvider07(this)
    val recoveryTypeFragmentSubcomponentFactoryProvider: RecoveryTypeFactoryProvider = RecoveryTypeFactoryProvider(this)
    /**
     * Lambda provider: RecoveryInfoInjectorFactory is created per get(), while
     * RecoveryTypeFragment on the line above keeps one provider object for the life of the
     * subcomponent.
     */
    val recoveryInfoFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { RecoveryInfoInjectorFactory(appComponent, self) }
    val challengeLoginWarningBottomSheetFragmentSubcomponentFactoryProvider: ChallengeLoginWarningInjectorProvider = ChallengeLoginWarningInjectorProvider(this)
    val profilePhotoPreviewFragmentSubcomponentFactoryProvider: ProfilePhotoPreviewFactoryProvider = ProfilePhotoPreviewFactoryProvider(this)
    val yourPrivacyChoicesFragmentSubcomponentFactoryProvider: YourPrivacyChoicesSubcomponentBuilderProvider = YourPrivacyChoicesSubcomponentBuilderProvider(this)
    /**
     * Each get() returns a new PelviRoSubcomponentFactory.
     */
    val pelviRoFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { PelviRoSubcomponentFactory(appComponent, self) }
    /**
     * ProfileHeightFragment is served by a NotificationProviderFactory. The pairing is set only by
     * this field and its put.
     */
    val profileHeightFragmentSubcomponentFactoryProvider: NotificationProviderFactory = NotificationProviderFactory(this)
    val profileActivitiesFragmentSubcomponentFactoryProvider: ProfileActivitiesFactoryProvider = ProfileActivitiesFactoryProvider(this)
    val profileUnitsFragmentSubcomponentFactoryProvider: ProfileUnitsFactoryProvider = ProfileUnitsFactoryProvider(this)
    val profileNameFragmentSubcomponentFactoryProvider: ProfileNameFactoryProvider = ProfileNameFactoryProvider(this)
    val trackCycleChangedModalFragmentSubcomponentFactoryProvider: TrackCycleChangedModalSubcomponentBuilderProvider = TrackCycleChangedModalSubcomponentBuilderProvider(this)
    /**
     * Serves the profile CurrentWeightFragment through a new CurrentWeightSubcomponentFactory per
     * get(). The onboarding CurrentWeightFragment uses
     * onboardingCurrentWeightFragmentSubcomponentFactoryProvider instead.
     */
    val currentWeightFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { CurrentWeightSubcomponentFactory(appComponent, self) }
    val weightHistoryFragmentSubcomponentFactoryProvider: WeightHistorySubcomponentFactoryProvider = WeightHistorySubcomponentFactoryProvider(this)
    val editWeightFragmentSubcomponentFactoryProvider: EditWeightFactoryProvider = EditWeightFactoryProvider(this)
    /**
     * TodayFragment's provider, followed by TelneToUpdateBottomSheetDialog and BriroRaFragment,
     * the last keys before the onboarding group.
     */
    val todayFragmentSubcomponentFactoryProvider: TodayInjectorFactoryProvider = TodayInjectorFactoryProvider(this)
    val telneToUpdateBottomSheetDialogSubcomponentFactoryProvider: TelneToUpdateBottomSheetDialogSubcomponentFactoryProvider = TelneToUpdateBottomSheetDialogSubcomponentFactoryProvider(this)
    val briroRaFragmentSubcomponentFactoryProvider: BriroRaFragmentFactoryProvider = BriroRaFragmentFactoryProvider(this)
    /**
     * From WelcomeFragment through StopHereFragment, the keys come from the onboarding packages.
     * WelcomeFragment's factory is created anew on each get().
     */
    val welcomeFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { WelcomeSubcomponentFactory(appComponent, self) }
    val genderFragmentSubcomponentFactoryProvider: GenderFragmentSubcomponentFactoryProvider = GenderFragmentSubcomponentFactoryProvider(this)
    val mainGoalFragmentSubcomponentFactoryProvider: MainGoalInjectorFactoryProvider = MainGoalInjectorFactoryProvider(this)
    val preferredActivityFragmentSubcomponentFactoryProvider: PreferredActivitySubcomponentFactoryProvider = PreferredActivitySubcomponentFactoryProvider(this)
    /**
     * DependencyProvider10 serves WheelchairActivityFragment.
     */
    val wheelchairActivityFragmentSubcomponentFactoryProvider: DependencyProvider10 = DependencyProvider10(this)
    /**
     * NameFragment is served by a NameFragmentInstanceFactory built with this. Its get() behaviour
     * lives in that class.
     */
    val nameFragmentSubcomponentFactoryProvider: NameFragmentInstanceFactory = NameFragmentInstanceFactory(this)
    val birthdayFragmentSubcomponentFactoryProvider: BirthdaySubcomponentFactoryProvider = BirthdaySubcomponentFactoryProvider(this)
    val onboardingHeightFragmentSubcomponentFactoryProvider: OnboardingHeightSubcomponentBuilderProvider = OnboardingHeightSubcomponentBuilderProvider(this)
    /**
     * Serves the onboarding CurrentWeightFragment, which is keyed by its fully qualified class in
     * inject. It is distinct from the profile field
     * currentWeightFragmentSubcomponentFactoryProvider.
     */
    val onboardingCurrentWeightFragmentSubcomponentFactoryProvider: CurrentWeightInjectorFactoryProvider = CurrentWeightInjectorFactoryProvider(this)
    /**
     * Each get() returns a new ActivityLevelSubcomponentFactory.
     */
    val activityLevelFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ActivityLevelSubcomponentFactory(appComponent, self) }
    val badHabitsFragmentSubcomponentFactoryProvider: BadHabitsFragmentFactoryProvider = BadHabitsFragmentFactoryProvider(this)
    /**
     * Each get() returns a new BmiFragmentSubcomponentFactory. BmiCalculatingFragment has its own
     * provider object further down.
     */
    val bmiFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { BmiFragmentSubcomponentFactory(appComponent, self) }
    val bodyTypeFragmentSubcomponentFactoryProvider: BodyTypeInjectorFactoryProvider = BodyTypeInjectorFactoryProvider(this)
    /**
     * BmiCalculatingFragment is served by a SettingsProviderFactory.
     */
    val bmiCalculatingFragmentSubcomponentFactoryProvider: SettingsProviderFactory = SettingsProviderFactory(this)
    val congratulationsFragmentSubcomponentFactoryProvider: CongratulationsFactoryProvider = CongratulationsFactoryProvider(this)
    val dailyWaterFragmentSubcomponentFactoryProvider: DailyWaterFactoryProvider = DailyWaterFactoryProvider(this)
    /**
     * Each get() returns a new DiabetesConsentsSubcomponentFactory for the onboarding
     * DiabetesConsentsFragment. The meal-plan DiabetesConsentFragment has its own provider.
     */
    val diabetesConsentsFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { DiabetesConsentsSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new MenopauseConsentsFragmentInjectorFactory for the onboarding key.
     * The meal-plan MenopauseConsentFragment is served separately.
     */
    val menopauseConsentsFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { MenopauseConsentsFragmentInjectorFactory(appComponent, self) }
    val energyLevelFragmentSubcomponentFactoryProvider: EnergyLevelInjectorFactoryProvider = EnergyLevelInjectorFactoryProvider(this)
    val firstRelateStatementFragmentSubcomponentFactoryProvider: FirstRelateStatementFactoryProvider = FirstRelateStatementFactoryProvider(this)
    val fitnessActivityLevelFragmentSubcomponentFactoryProvider: FitnessActivityLevelFactoryProvider = FitnessActivityLevelFactoryProvider(this)
    val jalviVelFragmentSubcomponentFactoryProvider: JalviVelSubcomponentFactoryProvider = JalviVelSubcomponentFactoryProvider(this)
    val idealWeightFragmentSubcomponentFactoryProvider: IdealWeightFragmentSubcomponentFactoryProvider = IdealWeightFragmentSubcomponentFactoryProvider(this)
    val talreLioFragmentSubcomponentFactoryProvider: TalreLioSubcomponentFactoryProvider = TalreLioSubcomponentFactoryProvider(this)
    /**
     * EltaLioFragment's factory is rebuilt on every get(). The consent, prosthetics-type and
     * recovery-type EltaLio fragments below each have a provider object kept for the life of the
     * subcomponent.
     */
    val eltaLioFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { EltaLioFragmentInjectorFactory(appComponent, self) }
    val eltaLioConsentFragmentSubcomponentFactoryProvider: EltaLioConsentFragmentSubcomponentFactoryProvider = EltaLioConsentFragmentSubcomponentFactoryProvider(this)
    val eltaLioProstheticsTypeFragmentSubcomponentFactoryProvider: EltaLioProstheticsTypeSubcomponentFactoryProvider = EltaLioProstheticsTypeSubcomponentFactoryProvider(this)
    /**
     * DependencyProvider11 serves EltaLioRecoveryTypeFragment.
     */
    val eltaLioRecoveryTypeFragmentSubcomponentFactoryProvider: DependencyProvider11 = DependencyProvider11(this)
    /**
     * SecondRelateStatementFragment is served by a SecondRelateStatementInstanceFactory.
     * FirstRelateStatementFragment uses FirstRelateStatementFactoryProvider.
     */
    val secondRelateStatementFragmentSubcomponentFactoryProvider: SecondRelateStatementInstanceFactory = SecondRelateStatementInstanceFactory(this)
    val specialEventFragmentSubcomponentFactoryProvider: SpecialEventSubcomponentFactoryProvider = SpecialEventSubcomponentFactoryProvider(this)
    val specialEventDateFragmentSubcomponentFactoryProvider: SpecialEventDateInjectorProvider = SpecialEventDateInjectorProvider(this)
    val summaryFitnessLevelFragmentSubcomponentFactoryProvider: SummaryFitnessLevelSubcomponentBuilderProvider = SummaryFitnessLevelSubcomponentBuilderProvider(this)
    /**
     * Serves the onboarding TargetWeightFragment, keyed by its fully qualified class in inject. It
     * is separate from the profile TargetWeightInjectorFactoryProvider.
     */
    val onboardingTargetWeightFragmentSubcomponentFactoryProvider: TargetWeightSubcomponentBuilderProvider = TargetWeightSubcomponentBuilderProvider(this)
    val trackCycleFragmentSubcomponentFactoryProvider: TrackCycleSubcomponentFactoryProvider = TrackCycleSubcomponentFactoryProvider(this)
    val typicalDayFragmentSubcomponentFactoryProvider: TypicalDayInjectorFactoryProvider = TypicalDayInjectorFactoryProvider(this)
    /**
     * Each get() returns a new WellnessPlanFragmentSubcomponentFactory.
     */
    val wellnessPlanFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { WellnessPlanFragmentSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new DietTypeSubcomponentFactory.
     */
    val dietTypeFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { DietTypeSubcomponentFactory(appComponent, self) }
    val onboardingDebugPanelFragmentSubcomponentFactoryProvider: OnboardingDebugPanelFactoryProvider = OnboardingDebugPanelFactoryProvider(this)
    val healthDataProcessingFragmentSubcomponentFactoryProvider: HealthDataProcessingFactoryProvider = HealthDataProcessingFactoryProvider(this)
    val jaldeRenFragmentSubcomponentFactoryProvider: JaldeRenFragmentSubcomponentFactoryProvider = JaldeRenFragmentSubcomponentFactoryProvider(this)
    val syroNorStartFragmentSubcomponentFactoryProvider: SyroNorStartInjectorFactoryProvider = SyroNorStartInjectorFactoryProvider(this)
    /**
     * Each get() returns a new TargetWeightLowBmiSubcomponentFactory built from appComponent and
     * self.
     */
    val targetWeightLowBmiDialogFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { TargetWeightLowBmiSubcomponentFactory(appComponent, self) }
    val welcomeBackFragmentSubcomponentFactoryProvider: WelcomeBackFragmentSubcomponentFactoryProvider = WelcomeBackFragmentSubcomponentFactoryProvider(this)
    val stopHereFragmentSubcomponentFactoryProvider: StopHereFactoryProvider = StopHereFactoryProvider(this)
    /**
     * PoliciesComposeFragment comes next. After it, from UpsellSubscriptionFragment through
     * GiftPurchaseFragment, the keys are the purchase, promo-code, downgrade and trial-gift
     * fragments.
     */
    val policiesComposeFragmentSubcomponentFactoryProvider: PoliciesComposeFactoryProvider = PoliciesComposeFactoryProvider(this)
    val upsellSubscriptionFragmentSubcomponentFactoryProvider: UpsellSubscriptionSubcomponentFactoryProvider = UpsellSubscriptionSubcomponentFactoryProvider(this)
    val alvaNoFragmentSubcomponentFactoryProvider: AlvaNoSubcomponentFactoryProvider = AlvaNoSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new DowngradeSubscriptionFragmentSubcomponentFactory.
     */
    val downgradeSubscriptionFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { DowngradeSubscriptionFragmentSubcomponentFactory(appComponent, self) }
    /** The trial gift offer (deep_link_subscription_trial_gift): its view model is made afresh for each fragment. */
    val trialGiftSubscriptionFragmentSubcomponentFactoryProvider: Provider<Any> = Provider {
        // The outer lambda is the Factory: it ignores the fragment passed to create and returns a
        // new AndroidInjector each time. Inside the inner lambda, it is the fragment given to
        // inject, and the only field it sets is viewModelProvider. That javax.inject.Provider
        // lambda builds a TrialGiftSubscriptionViewModel with no arguments on every get(), so two
        // get() calls on one fragment yield two view models. Unlike every other factory here, it
        // reads neither appComponent nor self.
        AndroidInjector.Factory<TrialGiftSubscriptionFragment> { AndroidInjector { it.viewModelProvider = javax.inject.Provider { trialgiftui.TrialGiftSubscriptionViewModel() } } }
    }
    val enterPromoCodeFragmentSubcomponentFactoryProvider: EnterPromoCodeInjectorFactoryProvider = EnterPromoCodeInjectorFactoryProvider(this)
    val promoCodePurchaseFragmentSubcomponentFactoryProvider: PromoCodePurchaseSubcomponentBuilderProvider = PromoCodePurchaseSubcomponentBuilderProvider(this)
    val newPurchaseWithTrialFragmentSubcomponentFactoryProvider: NewPurchaseWithTrialSubcomponentFactoryProvider = NewPurchaseWithTrialSubcomponentFactoryProvider(this)
    /**
     * DependencyProvider12 serves GiftPurchaseFragment.
     */
    val giftPurchaseFragmentSubcomponentFactoryProvider: DependencyProvider12 = DependencyProvider12(this)
    /**
     * From LeaveFeedbackDialogFragment through ThanksForFeedbackFragment, the keys come from the
     * feedback screens packages. LeaveFeedbackDialogFragment uses an InstanceFactory-named
     * provider.
     */
    val leaveFeedbackDialogFragmentSubcomponentFactoryProvider: LeaveFeedbackDialogInstanceFactory = LeaveFeedbackDialogInstanceFactory(this)
    val contactUsDialogFragmentSubcomponentFactoryProvider: ContactUsDialogSubcomponentFactoryProvider = ContactUsDialogSubcomponentFactoryProvider(this)
    val helpIssuesFragmentSubcomponentFactoryProvider: HelpIssuesSubcomponentFactoryProvider = HelpIssuesSubcomponentFactoryProvider(this)
    val helpEmailFragmentSubcomponentFactoryProvider: HelpEmailSubcomponentBuilderProvider = HelpEmailSubcomponentBuilderProvider(this)
    val cancelSubscriptionFragmentSubcomponentFactoryProvider: CancelSubscriptionFragmentSubcomponentFactoryProvider = CancelSubscriptionFragmentSubcomponentFactoryProvider(this)
    val writeComplaintFragmentSubcomponentFactoryProvider: WriteComplaintInjectorFactoryProvider = WriteComplaintInjectorFactoryProvider(this)
    val submitResponseEmailFragmentSubcomponentFactoryProvider: SubmitResponseEmailFragmentSubcomponentFactoryProvider = SubmitResponseEmailFragmentSubcomponentFactoryProvider(this)
    val complaintDeleteConfirmationDialogFragmentSubcomponentFactoryProvider: ComplaintDeleteConfirmationSubcomponentFactoryProvider = ComplaintDeleteConfirmationSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new ThanksForFeedbackSubcomponentFactory.
     */
    val thanksForFeedbackFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ThanksForFeedbackSubcomponentFactory(appComponent, self) }
    /**
     * From PersonalDataFragment through RemovePersonalDataDeniedBottomSheet, the keys come from
     * the personaldata packages, most of them consent and withdraw screens. PersonalDataFragment's
     * factory is rebuilt per get().
     */
    val personalDataFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { PersonalDataSubcomponentFactory(appComponent, self) }
    /**
     * RemovePersonalDataRequestBottomSheet is served by a SecondaryFieldFactory. The denied
     * variant uses its own provider near the end of this group.
     */
    val removePersonalDataRequestBottomSheetSubcomponentFactoryProvider: SecondaryFieldFactory = SecondaryFieldFactory(this)
    val requestEmailFragmentSubcomponentFactoryProvider: RequestEmailBuilderProvider = RequestEmailBuilderProvider(this)
    val healthDataAnalyticsConsentFragmentSubcomponentFactoryProvider: HealthDataAnalyticsConsentFactoryProvider = HealthDataAnalyticsConsentFactoryProvider(this)
    val withdrawBandConsentFragmentSubcomponentFactoryProvider: WithdrawBandConsentFactoryProvider = WithdrawBandConsentFactoryProvider(this)
    val withdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider: WithdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider = WithdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider(this)
    val streamChatConsentFragmentSubcomponentFactoryProvider: StreamChatConsentSubcomponentFactoryProvider = StreamChatConsentSubcomponentFactoryProvider(this)
    val withdrawStreamChatConsentFragmentSubcomponentFactoryProvider: WithdrawStreamChatConsentFactoryProvider = WithdrawStreamChatConsentFactoryProvider(this)
    val intercomConsentFragmentSubcomponentFactoryProvider: IntercomConsentFactoryProvider = IntercomConsentFactoryProvider(this)
    val withdrawIntercomConsentFragmentSubcomponentFactoryProvider: WithdrawIntercomConsentFragmentInjectorFactoryProvider = WithdrawIntercomConsentFragmentInjectorFactoryProvider(this)
    val withdrawScaleConsentFragmentSubcomponentFactoryProvider: WithdrawScaleConsentFragmentSubcomponentFactoryProvider = WithdrawScaleConsentFragmentSubcomponentFactoryProvider(this)
    val withdrawScaleAnalyticsConsentFragmentSubcomponentFactoryProvider: WithdrawScaleAnalyticsConsentFragmentSubcomponentFactoryProvider = WithdrawScaleAnalyticsConsentFragmentSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new WithdrawRecoveryConsentFragmentInjectorFactory. The analytics
     * variant on the next line keeps one provider object.
     */
    val withdrawRecoveryConsentFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { WithdrawRecoveryConsentFragmentInjectorFactory(appComponent, self) }
    val withdrawRecoveryAnalyticsConsentFragmentSubcomponentFactoryProvider: WithdrawRecoveryAnalyticsConsentFragmentFactoryProvider = WithdrawRecoveryAnalyticsConsentFragmentFactoryProvider(this)
    val withdrawWheelchairConsentFragmentSubcomponentFactoryProvider: WithdrawWheelchairConsentInjectorFactoryProvider = WithdrawWheelchairConsentInjectorFactoryProvider(this)
    val calbeNixFragmentSubcomponentFactoryProvider: CalbeNixFragmentSubcomponentFactoryProvider = CalbeNixFragmentSubcomponentFactoryProvider(this)
    val scaleChatsConsentWithdrawFragmentSubcomponentFactoryProvider: ScaleChatsConsentWithdrawInstanceFactory = ScaleChatsConsentWithdrawInstanceFactory(this)
    /**
     * WithdrawSylaDexFragment is served by a ListenerBase built with this. The pairing exists only
     * through this field.
     */
    val withdrawSylaDexFragmentSubcomponentFactoryProvider: ListenerBase = ListenerBase(this)
    /**
     * Each get() returns a new WithdrawDiabetesPersonalizationConsentFragmentSubcomponentFactory.
     */
    val withdrawDiabetesPersonalizationConsentFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { WithdrawDiabetesPersonalizationConsentFragmentSubcomponentFactory(appComponent, self) }
    val withdrawDiabetesAnalyticalConsentFragmentSubcomponentFactoryProvider: WithdrawDiabetesAnalyticalSubcomponentBuilderProvider = WithdrawDiabetesAnalyticalSubcomponentBuilderProvider(this)
    /**
     * WithdrawMenopausePersonalizationConsentFragment uses
     * WithdrawMenopauseConsentInjectorFactoryProvider. The analytical fragment on the next line
     * uses a different class, WithdrawMenopauseConsentFragmentSubcomponentFactoryProvider, so the
     * two are not interchangeable.
     */
    val withdrawMenopausePersonalizationConsentFragmentSubcomponentFactoryProvider: WithdrawMenopauseConsentInjectorFactoryProvider = WithdrawMenopauseConsentInjectorFactoryProvider(this)
    val withdrawMenopauseAnalyticalConsentFragmentSubcomponentFactoryProvider: WithdrawMenopauseConsentFragmentSubcomponentFactoryProvider = WithdrawMenopauseConsentFragmentSubcomponentFactoryProvider(this)
    /**
     * WithdrawDalnoLorAnalyticalConsentFragment is served by a
     * WithdrawSylaDexSubcomponentFactoryProvider, while WithdrawSylaDexFragment itself uses
     * ListenerBase. Keys are matched by field, so renaming either type leaves this wiring
     * unchanged.
     */
    val withdrawDalnoLorAnalyticalConsentFragmentSubcomponentFactoryProvider: WithdrawSylaDexSubcomponentFactoryProvider = WithdrawSylaDexSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new NewAgreementFragmentInjectorFactory.
     */
    val newAgreementFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { NewAgreementFragmentInjectorFactory(appComponent, self) }
    /**
     * Each get() returns a new WithdrawSynoBexSubcomponentFactory.
     */
    val withdrawSynoBexFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { WithdrawSynoBexSubcomponentFactory(appComponent, self) }
    /**
     * WithdrawPrenatalAnalyticsConsentFragment is served by an ActivityDataProviderFactory.
     */
    val withdrawPrenatalAnalyticsConsentFragmentSubcomponentFactoryProvider: ActivityDataProviderFactory = ActivityDataProviderFactory(this)
    /**
     * WithdrawPostnatalConsentFragment uses WithdrawPostnatalConsentInjectorProvider, and the
     * analytics variant on the next line uses WithdrawPostnatalConsentFactoryProvider. These are
     * two distinct classes.
     */
    val withdrawPostnatalConsentFragmentSubcomponentFactoryProvider: WithdrawPostnatalConsentInjectorProvider = WithdrawPostnatalConsentInjectorProvider(this)
    val withdrawPostnatalAnalyticsConsentFragmentSubcomponentFactoryProvider: WithdrawPostnatalConsentFactoryProvider = WithdrawPostnatalConsentFactoryProvider(this)
    val removePersonalDataDeniedBottomSheetSubcomponentFactoryProvider: RemovePersonalDataDeniedBottomSheetSubcomponentFactoryProvider = RemovePersonalDataDeniedBottomSheetSubcomponentFactoryProvider(this)
    /**
     * From LoginFragment through FastLoginEnterEmailFragment, the keys come from the emailauth
     * screens. LoginFragment's factory is created per get().
     */
    val loginFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { LoginFragmentSubcomponentFactory(appComponent, self) }
    val registrationFragmentSubcomponentFactoryProvider: RegistrationFragmentInjectorFactoryProvider = RegistrationFragmentInjectorFactoryProvider(this)
    val recoveryPasswordFragmentSubcomponentFactoryProvider: RecoveryPasswordFactoryProvider = RecoveryPasswordFactoryProvider(this)
    val recoveryEmailSentFragmentSubcomponentFactoryProvider: RecoveryEmailSentFactoryProvider = RecoveryEmailSentFactoryProvider(this)
    val fastLoginCheckInboxFragmentSubcomponentFactoryProvider: FastLoginCheckInboxSubcomponentFactoryProvider = FastLoginCheckInboxSubcomponentFactoryProvider(this)
    val fastLoginEnterEmailFragmentSubcomponentFactoryProvider: FastLoginEnterEmailSubcomponentFactoryProvider = FastLoginEnterEmailSubcomponentFactoryProvider(this)
    /**
     * From FensaRiaFragment through B2bLimitationBottomSheetFragment, the keys come from the
     * streamchat screens.
     */
    val fensaRiaFragmentSubcomponentFactoryProvider: FensaRiaSubcomponentFactoryProvider = FensaRiaSubcomponentFactoryProvider(this)
    val telneToChatFragmentSubcomponentFactoryProvider: TelneToChatInjectorFactoryProvider = TelneToChatInjectorFactoryProvider(this)
    val telneToCoachInfoFragmentSubcomponentFactoryProvider: TelneToCoachInfoSubcomponentBuilderProvider = TelneToCoachInfoSubcomponentBuilderProvider(this)
    val chatListFragmentSubcomponentFactoryProvider: ChatListSubcomponentFactoryProvider = ChatListSubcomponentFactoryProvider(this)
    /**
     * DependencyProvider02 serves GarmeDorFragment.
     */
    val garmeDorFragmentSubcomponentFactoryProvider: DependencyProvider02 = DependencyProvider02(this)
    /**
     * B2bLimitationBottomSheetFragment is served by a B2bLimitationInstanceFactory.
     */
    val b2bLimitationBottomSheetFragmentSubcomponentFactoryProvider: B2bLimitationInstanceFactory = B2bLimitationInstanceFactory(this)
    /**
     * The three PriviZa keys start here. The chat fragment keeps one provider object, while the
     * info-support and splash factories are rebuilt per get().
     */
    val priviZaChatFragmentSubcomponentFactoryProvider: PriviZaChatInstanceFactory = PriviZaChatInstanceFactory(this)
    val priviZaInfoSupportFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { PriviZaInfoSupportFragmentSubcomponentFactory(appComponent, self) }
    /**
     * PriviZaSplashDialogFragment is imported from the priviza.splash package, not the
     * featureaicompanion screens. It is keyed and served like the others regardless.
     */
    val priviZaSplashDialogFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { PriviZaSplashSubcomponentFactory(appComponent, self) }
    /**
     * From FastingFragment through FastingPlansFragment, the keys come from the fasting screens
     * packages.
     */
    val fastingFragmentSubcomponentFactoryProvider: FastingSubcomponentFactoryProvider = FastingSubcomponentFactoryProvider(this)
    val belneTiaModalFragmentSubcomponentFactoryProvider: BelneTiaModalFragmentFactoryProvider = BelneTiaModalFragmentFactoryProvider(this)
    /**
     * Each get() returns a new EndFastingModalSubcomponentFactory.
     */
    val endFastingModalFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { EndFastingModalSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new FastingStartTimePickerModalFragmentSubcomponentFactory.
     */
    val fastingStartTimePickerModalFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { FastingStartTimePickerModalFragmentSubcomponentFactory(appComponent, self) }
    /**
     * AllowAlarmsPermissionFragment is served by a SessionProviderFactory.
     */
    val allowAlarmsPermissionFragmentSubcomponentFactoryProvider: SessionProviderFactory = SessionProviderFactory(this)
    val fastingLaunchDialogFragmentSubcomponentFactoryProvider: FastingLaunchDialogInjectorProvider = FastingLaunchDialogInjectorProvider(this)
    val fastingOnboardingFragmentSubcomponentFactoryProvider: FastingOnboardingFactoryProvider = FastingOnboardingFactoryProvider(this)
    val fastingPlansFragmentSubcomponentFactoryProvider: FastingPlansFactoryProvider = FastingPlansFactoryProvider(this)
    /**
     * From MealPlanLaunchFragment through RecommendedMealPlansFragment, the keys come from the
     * mealplan screens. These include meal-plan DiabetesConsentFragment and
     * MenopauseConsentFragment, which are different classes from the onboarding consents
     * fragments.
     */
    val mealPlanLaunchFragmentSubcomponentFactoryProvider: MealPlanLaunchSubcomponentFactoryProvider = MealPlanLaunchSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new HomeMealPlanFragmentSubcomponentFactory.
     */
    val homeMealPlanFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { HomeMealPlanFragmentSubcomponentFactory(appComponent, self) }
    val mealPlanFavoritesFragmentSubcomponentFactoryProvider: MealPlanFavoritesSubcomponentFactoryProvider = MealPlanFavoritesSubcomponentFactoryProvider(this)
    val mealPlanPreviewFragmentSubcomponentFactoryProvider: MealPlanPreviewFactoryProvider = MealPlanPreviewFactoryProvider(this)
    val diabetesConsentFragmentSubcomponentFactoryProvider: DiabetesConsentSubcomponentFactoryProvider = DiabetesConsentSubcomponentFactoryProvider(this)
    val menopauseConsentFragmentSubcomponentFactoryProvider: MenopauseConsentFragmentSubcomponentFactoryProvider = MenopauseConsentFragmentSubcomponentFactoryProvider(this)
    val finishMealPlanFragmentSubcomponentFactoryProvider: FinishMealPlanFragmentInjectorFactoryProvider = FinishMealPlanFragmentInjectorFactoryProvider(this)
    /**
     * Each get() returns a new DishDetailsInjectorFactory.
     */
    val dishDetailsFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { DishDetailsInjectorFactory(appComponent, self) }
    val mealPlanStoriesFragmentSubcomponentFactoryProvider: MealPlanStoriesFragmentInjectorFactoryProvider = MealPlanStoriesFragmentInjectorFactoryProvider(this)
    val recommendedMealPlansFragmentSubcomponentFactoryProvider: RecommendedMealPlansSubcomponentFactoryProvider = RecommendedMealPlansSubcomponentFactoryProvider(this)
    /**
     * ChapterFragment, ArticlePageFragment and CongratsFragment come from the cbt screens
     * packages.
     */
    val chapterFragmentSubcomponentFactoryProvider: ChapterFragmentFactoryProvider = ChapterFragmentFactoryProvider(this)
    /**
     * DependencyProvider03 serves ArticlePageFragment. The course ArticleFragment further down is
     * a different class with its own provider.
     */
    val articlePageFragmentSubcomponentFactoryProvider: DependencyProvider03 = DependencyProvider03(this)
    val congratsFragmentSubcomponentFactoryProvider: CongratsInstanceFactory = CongratsInstanceFactory(this)
    /**
     * RemindersFragment is served by a RemindersInstanceFactory. The workout-reminder settings and
     * setup fragments follow with their own providers.
     */
    val remindersFragmentSubcomponentFactoryProvider: RemindersInstanceFactory = RemindersInstanceFactory(this)
    val workoutRemindersSettingsFragmentSubcomponentFactoryProvider: WorkoutRemindersSubcomponentBuilderProvider = WorkoutRemindersSubcomponentBuilderProvider(this)
    val setupWorkoutRemindersFragmentSubcomponentFactoryProvider: SetupWorkoutRemindersInjectorFactoryProvider = SetupWorkoutRemindersInjectorFactoryProvider(this)
    /**
     * From MoreTabFragment through FitnessStatisticsFragment, the keys come from the moretab
     * screens.
     */
    val moreTabFragmentSubcomponentFactoryProvider: MoreTabFragmentSubcomponentFactoryProvider = MoreTabFragmentSubcomponentFactoryProvider(this)
    val syraTraFragmentSubcomponentFactoryProvider: SyraTraSubcomponentFactoryProvider = SyraTraSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new ReferralProgramFragmentInjectorFactory.
     */
    val referralProgramFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ReferralProgramFragmentInjectorFactory(appComponent, self) }
    /**
     * Each get() returns a new ReferralProgramLogInFragmentFactory. It is distinct from the
     * referral-program provider above.
     */
    val referralProgramLogInFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ReferralProgramLogInFragmentFactory(appComponent, self) }
    /**
     * FitnessStatisticsFragment is served by a ReminderProviderFactory.
     */
    val fitnessStatisticsFragmentSubcomponentFactoryProvider: ReminderProviderFactory = ReminderProviderFactory(this)
    /**
     * From WelcomeBraceletsFragment through AddOrEditSleepDataPointFragment, the keys come from
     * the bracelets screens packages. This is the longest block of related keys.
     */
    val welcomeBraceletsFragmentSubcomponentFactoryProvider: WelcomeBraceletsFactoryProvider = WelcomeBraceletsFactoryProvider(this)
    val welcomeBraceletsStoreFragmentSubcomponentFactoryProvider: WelcomeBraceletsStoreFactoryProvider = WelcomeBraceletsStoreFactoryProvider(this)
    val searchAndConnectFragmentSubcomponentFactoryProvider: SearchAndConnectFactoryProvider = SearchAndConnectFactoryProvider(this)
    /**
     * Each get() returns a new ActivationImpossibleSubcomponentFactory.
     */
    val activationImpossibleFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ActivationImpossibleSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new ActivationFailedInjectorFactory. ActivationSucceedFragment keeps
     * one provider object.
     */
    val activationFailedFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ActivationFailedInjectorFactory(appComponent, self) }
    val activationSucceedFragmentSubcomponentFactoryProvider: ActivationSucceedFactoryProvider = ActivationSucceedFactoryProvider(this)
    val locationBottomSheetDialogSubcomponentFactoryProvider: LocationBottomSheetFactoryProvider = LocationBottomSheetFactoryProvider(this)
    val bluetoothBottomSheetDialogSubcomponentFactoryProvider: BluetoothBottomSheetDialogSubcomponentFactoryProvider = BluetoothBottomSheetDialogSubcomponentFactoryProvider(this)
    val batterySaverBottomSheetDialogSubcomponentFactoryProvider: BatterySaverBottomSheetDialogInjectorFactoryProvider = BatterySaverBottomSheetDialogInjectorFactoryProvider(this)
    val deleteBandBottomSheetDialogSubcomponentFactoryProvider: DeleteBandBottomSheetInjectorFactoryProvider = DeleteBandBottomSheetInjectorFactoryProvider(this)
    /**
     * Each get() returns a new MyBandSubcomponentFactory.
     */
    val myBandFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { MyBandSubcomponentFactory(appComponent, self) }
    val bandInfoFragmentSubcomponentFactoryProvider: BandInfoFragmentInjectorFactoryProvider = BandInfoFragmentInjectorFactoryProvider(this)
    val pelviVanFragmentSubcomponentFactoryProvider: PelviVanSubcomponentFactoryProvider = PelviVanSubcomponentFactoryProvider(this)
    /**
     * DependencyProvider04 serves BandSedentaryReminderFragment.
     */
    val bandSedentaryReminderFragmentSubcomponentFactoryProvider: DependencyProvider04 = DependencyProvider04(this)
    /**
     * WelbeLioFragment is served by a WelbeLioInstanceFactory.
     */
    val welbeLioFragmentSubcomponentFactoryProvider: WelbeLioInstanceFactory = WelbeLioInstanceFactory(this)
    val cynoRixFragmentSubcomponentFactoryProvider: CynoRixFragmentSubcomponentFactoryProvider = CynoRixFragmentSubcomponentFactoryProvider(this)
    val launchBraceletFlowDialogFragmentSubcomponentFactoryProvider: LaunchBraceletFlowDialogFragmentSubcomponentFactoryProvider = LaunchBraceletFlowDialogFragmentSubcomponentFactoryProvider(this)
    val welcomeWebFlowFragmentSubcomponentFactoryProvider: WelcomeWebFlowSubcomponentBuilderProvider = WelcomeWebFlowSubcomponentBuilderProvider(this)
    val ixviBexFragmentSubcomponentFactoryProvider: IxviBexInjectorFactoryProvider = IxviBexInjectorFactoryProvider(this)
    val ixviBexBottomSheetDialogSubcomponentFactoryProvider: IxviBexBottomSheetSubcomponentFactoryProvider = IxviBexBottomSheetSubcomponentFactoryProvider(this)
    /**
     * The band debug group starts here and runs through BandDebugFirmwareUpdateFragment.
     * BandDebugHrvPanelFragment is placed later, after the firmware update fragment.
     */
    val bandDebugFragmentSubcomponentFactoryProvider: BandDebugInjectorFactoryProvider = BandDebugInjectorFactoryProvider(this)
    /**
     * Each get() returns a new BandDebugSelraTixPanelSubcomponentFactory.
     */
    val bandDebugSelraTixPanelFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { BandDebugSelraTixPanelSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new BandDebugHRStatsInjectorFactory.
     */
    val bandDebugHRStatsPanelFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { BandDebugHRStatsInjectorFactory(appComponent, self) }
    val healthMetricsDebugBpmPanelFragmentSubcomponentFactoryProvider: HealthMetricsDebugBpmPanelFactoryProvider = HealthMetricsDebugBpmPanelFactoryProvider(this)
    val healthMetricsDebugHrvPanelFragmentSubcomponentFactoryProvider: HealthMetricsHrvPanelFactoryProvider = HealthMetricsHrvPanelFactoryProvider(this)
    val bandDebugSleepStatsPanelFragmentSubcomponentFactoryProvider: BandDebugSleepStatsInjectorFactoryProvider = BandDebugSleepStatsInjectorFactoryProvider(this)
    /**
     * Each get() returns a new HealthMetricsSleepPanelInjectorFactory. The bpm and hrv
     * health-metrics panels above keep one provider object each.
     */
    val healthMetricsDebugSleepPanelFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { HealthMetricsSleepPanelInjectorFactory(appComponent, self) }
    /**
     * Each get() returns a new BandDebugLanguageSubcomponentFactory.
     */
    val bandDebugLanguageFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { BandDebugLanguageSubcomponentFactory(appComponent, self) }
    val bandDebugStepGoalFragmentSubcomponentFactoryProvider: BandDebugStepGoalFactoryProvider = BandDebugStepGoalFactoryProvider(this)
    val bandDebugPulseIntervalFragmentSubcomponentFactoryProvider: BandDebugPulseIntervalFactoryProvider = BandDebugPulseIntervalFactoryProvider(this)
    val bandDebugFirmwareUpdateFragmentSubcomponentFactoryProvider: BandDebugFirmwareUpdateSubcomponentFactoryProvider = BandDebugFirmwareUpdateSubcomponentFactoryProvider(this)
    val welvoNorStoriesBottomSheetDialogSubcomponentFactoryProvider: WelvoNorStoriesInjectorFactoryProvider = WelvoNorStoriesInjectorFactoryProvider(this)
    val bandDailyRecapFragmentSubcomponentFactoryProvider: BandDailyRecapFragmentSubcomponentFactoryProvider = BandDailyRecapFragmentSubcomponentFactoryProvider(this)
    val stepsStatsDashboardFragmentSubcomponentFactoryProvider: StepsStatsDashboardSubcomponentBuilderProvider = StepsStatsDashboardSubcomponentBuilderProvider(this)
    val stepsHistoryFragmentSubcomponentFactoryProvider: StepsHistoryInjectorFactoryProvider = StepsHistoryInjectorFactoryProvider(this)
    val sleepHistoryFragmentSubcomponentFactoryProvider: SleepHistorySubcomponentFactoryProvider = SleepHistorySubcomponentFactoryProvider(this)
    /**
     * DependencyProvider05 serves HeartRateStatsDashboardFragment.
     */
    val heartRateStatsDashboardFragmentSubcomponentFactoryProvider: DependencyProvider05 = DependencyProvider05(this)
    /**
     * MaximumHeartRateExplainerFragment is served by a MaximumHeartRateExplainerInstanceFactory.
     */
    val maximumHeartRateExplainerFragmentSubcomponentFactoryProvider: MaximumHeartRateExplainerInstanceFactory = MaximumHeartRateExplainerInstanceFactory(this)
    val heartRateZonesExplainerFragmentSubcomponentFactoryProvider: HeartRateZonesExplainerFragmentInjectorFactoryProvider = HeartRateZonesExplainerFragmentInjectorFactoryProvider(this)
    val hrvInfoExplainerFragmentSubcomponentFactoryProvider: HrvInfoExplainerSubcomponentFactoryProvider = HrvInfoExplainerSubcomponentFactoryProvider(this)
    val sleepStatsDashboardFragmentSubcomponentFactoryProvider: SleepStatsDashboardSubcomponentBuilderProvider = SleepStatsDashboardSubcomponentBuilderProvider(this)
    val stressLevelStatsDashboardFragmentSubcomponentFactoryProvider: StressLevelStatsDashboardSubcomponentFactoryProvider = StressLevelStatsDashboardSubcomponentFactoryProvider(this)
    val stressLevelExplainerFragmentSubcomponentFactoryProvider: StressLevelExplainerFragmentInjectorFactoryProvider = StressLevelExplainerFragmentInjectorFactoryProvider(this)
    /**
     * Each get() returns a new StressArticleInjectorFactory.
     */
    val stressArticleFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { StressArticleInjectorFactory(appComponent, self) }
    /**
     * Each get() returns a new SleepGoalFragmentSubcomponentFactory.
     */
    val sleepGoalFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { SleepGoalFragmentSubcomponentFactory(appComponent, self) }
    /**
     * SleepStagesExplainerFragment is served by a CourseProviderFactory. The course fragments have
     * their own providers further down.
     */
    val sleepStagesExplainerFragmentSubcomponentFactoryProvider: CourseProviderFactory = CourseProviderFactory(this)
    val sleepScoreExplainerFragmentSubcomponentFactoryProvider: SleepScoreExplainerFactoryProvider = SleepScoreExplainerFactoryProvider(this)
    val firmwareUpdateFragmentSubcomponentFactoryProvider: FirmwareUpdateFactoryProvider = FirmwareUpdateFactoryProvider(this)
    /**
     * BandDebugHrvPanelFragment is declared here rather than with the other band debug panels, and
     * its put in inject sits at the same position.
     */
    val bandDebugHrvPanelFragmentSubcomponentFactoryProvider: BandDebugHrvPanelFactoryProvider = BandDebugHrvPanelFactoryProvider(this)
    val bandConsentFragmentSubcomponentFactoryProvider: BandConsentFragmentInjectorFactoryProvider = BandConsentFragmentInjectorFactoryProvider(this)
    /**
     * Each get() returns a new BandDisplayTimeoutFragmentSubcomponentFactory.
     */
    val bandDisplayTimeoutFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { BandDisplayTimeoutFragmentSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new ZenneLioDataPointFragmentInjectorFactory.
     */
    val zenneLioDataPointFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ZenneLioDataPointFragmentInjectorFactory(appComponent, self) }
    val addOrEditSleepDataPointFragmentSubcomponentFactoryProvider: AddOrEditSleepDataPointFactoryProvider = AddOrEditSleepDataPointFactoryProvider(this)
    /**
     * DebugPanelFragment's provider. The DebugPanelHandler that inject assigns to the activity is
     * built separately and does not go through this provider.
     */
    val debugPanelFragmentSubcomponentFactoryProvider: DebugPanelInjectorFactoryProvider = DebugPanelInjectorFactoryProvider(this)
    val physicalActivityBottomSheetDialogFragmentSubcomponentFactoryProvider: PhysicalActivityBottomSheetInjectorProvider = PhysicalActivityBottomSheetInjectorProvider(this)
    /**
     * From SyvoTraFragment through TelneToOfferFragment, the keys come from the featurepremiumpack
     * screens. SyvoTraFragment's factory is rebuilt per get().
     */
    val syvoTraFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { SyvoTraFragmentInjectorFactory(appComponent, self) }
    val dradaRaFragmentSubcomponentFactoryProvider: DradaRaSubcomponentFactoryProvider = DradaRaSubcomponentFactoryProvider(this)
    val measurementWaistFragmentSubcomponentFactoryProvider: MeasurementWaistSubcomponentFactoryProvider = MeasurementWaistSubcomponentFactoryProvider(this)
    val measurementHipsFragmentSubcomponentFactoryProvider: MeasurementHipsFragmentSubcomponentFactoryProvider = MeasurementHipsFragmentSubcomponentFactoryProvider(this)
    /**
     * DependencyProvider06 serves MyProgressFragment.
     */
    val myProgressFragmentSubcomponentFactoryProvider: DependencyProvider06 = DependencyProvider06(this)
    /**
     * ProgressInfoFragment is served by a ProgressInfoInstanceFactory.
     */
    val progressInfoFragmentSubcomponentFactoryProvider: ProgressInfoInstanceFactory = ProgressInfoInstanceFactory(this)
    val evtaVikFragmentSubcomponentFactoryProvider: EvtaVikFragmentInjectorFactoryProvider = EvtaVikFragmentInjectorFactoryProvider(this)
    val telneToOfferFragmentSubcomponentFactoryProvider: TelneToOfferSubcomponentFactoryProvider = TelneToOfferSubcomponentFactoryProvider(this)
    /**
     * The three permission keys are PermissionFragment and the fullscreen and modal rationale
     * fragments, each with its own provider object.
     */
    val permissionFragmentSubcomponentFactoryProvider: PermissionFragmentInjectorFactoryProvider = PermissionFragmentInjectorFactoryProvider(this)
    val permissionRationaleFullscreenFragmentSubcomponentFactoryProvider: PermissionRationaleFullscreenFragmentFactoryProvider = PermissionRationaleFullscreenFragmentFactoryProvider(this)
    val permissionRationaleModalFragmentSubcomponentFactoryProvider: PermissionRationaleModalFragmentInjectorFactoryProvider = PermissionRationaleModalFragmentInjectorFactoryProvider(this)
    /**
     * Each get() returns a new FeatureFlagsDebugSubcomponentFactory.
     */
    val featureFlagsDebugFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { FeatureFlagsDebugSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new SelmeLiaDebugFragmentInjectorFactory.
     */
    val selmeLiaDebugFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { SelmeLiaDebugFragmentInjectorFactory(appComponent, self) }
    /**
     * NorteTixStoriesFragment is served by a MealPlanProviderFactory. It heads the NorteTix group,
     * which ends with NorteTixNextStageFragment.
     */
    val norteTixStoriesFragmentSubcomponentFactoryProvider: MealPlanProviderFactory = MealPlanProviderFactory(this)
    val norteTixFragmentSubcomponentFactoryProvider: NorteTixBuilderProvider = NorteTixBuilderProvider(this)
    val norteTixSettingsFragmentSubcomponentFactoryProvider: NorteTixSettingsFactoryProvider = NorteTixSettingsFactoryProvider(this)
    val norteTixIntensityFragmentSubcomponentFactoryProvider: NorteTixIntensityFactoryProvider = NorteTixIntensityFactoryProvider(this)
    /**
     * NorteTixHost gets a new NorteTixSubcomponentFactory per get(). It is the only key in this
     * group built by a lambda.
     */
    val norteTixHostSubcomponentFactoryProvider: Provider<Any> = Provider { NorteTixSubcomponentFactory(appComponent, self) }
    val planRestartConfirmationModalFragmentSubcomponentFactoryProvider: PlanRestartConfirmationModalFragmentInjectorFactoryProvider = PlanRestartConfirmationModalFragmentInjectorFactoryProvider(this)
    val norteTixFeedbackFragmentSubcomponentFactoryProvider: NorteTixFeedbackFactoryProvider = NorteTixFeedbackFactoryProvider(this)
    val norteTixNextStageFragmentSubcomponentFactoryProvider: NorteTixNextStageFactoryProvider = NorteTixNextStageFactoryProvider(this)
    /**
     * StoriesFragment, from the stories package, has its own provider. The feature-specific
     * stories fragments elsewhere are separate keys.
     */
    val storiesFragmentSubcomponentFactoryProvider: StoriesFragmentSubcomponentFactoryProvider = StoriesFragmentSubcomponentFactoryProvider(this)
    /**
     * From WelcomeScalesFragment through EditWeightEntryFragment, the keys come from the
     * featurescales screens packages.
     */
    val welcomeScalesFragmentSubcomponentFactoryProvider: WelcomeScalesSubcomponentFactoryProvider = WelcomeScalesSubcomponentFactoryProvider(this)
    val lanveToFragmentSubcomponentFactoryProvider: LanveToFragmentInjectorFactoryProvider = LanveToFragmentInjectorFactoryProvider(this)
    /**
     * Each get() returns a new RenviBexSubcomponentFactory.
     */
    val renviBexFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { RenviBexSubcomponentFactory(appComponent, self) }
    val scaleConnectionErrorFragmentSubcomponentFactoryProvider: ScaleConnectionErrorInjectorFactoryProvider = ScaleConnectionErrorInjectorFactoryProvider(this)
    val myScaleFragmentSubcomponentFactoryProvider: MyScaleFragmentInjectorFactoryProvider = MyScaleFragmentInjectorFactoryProvider(this)
    val scaleSkipFragmentSubcomponentFactoryProvider: ScaleSkipSubcomponentFactoryProvider = ScaleSkipSubcomponentFactoryProvider(this)
    /**
     * ScaleMeasurementsDebugFragment is served by a ScaleMeasurementsDebugInstanceFactory.
     */
    val scaleMeasurementsDebugFragmentSubcomponentFactoryProvider: ScaleMeasurementsDebugInstanceFactory = ScaleMeasurementsDebugInstanceFactory(this)
    val ixleZaFragmentSubcomponentFactoryProvider: IxleZaFragmentInjectorFactoryProvider = IxleZaFragmentInjectorFactoryProvider(this)
    val scaleChatsConsentFragmentSubcomponentFactoryProvider: ScaleChatsConsentSubcomponentFactoryProvider = ScaleChatsConsentSubcomponentFactoryProvider(this)
    val scaleConsentFragmentSubcomponentFactoryProvider: ScaleConsentSubcomponentBuilderProvider = ScaleConsentSubcomponentBuilderProvider(this)
    val meltaToDetailsFragmentSubcomponentFactoryProvider: MeltaToDetailsSubcomponentFactoryProvider = MeltaToDetailsSubcomponentFactoryProvider(this)
    val weightRecordsDebugFragmentSubcomponentFactoryProvider: WeightRecordsDebugFragmentInjectorFactoryProvider = WeightRecordsDebugFragmentInjectorFactoryProvider(this)
    val unusualRenreLorFragmentSubcomponentFactoryProvider: UnusualRenreLorFragmentInjectorFactoryProvider = UnusualRenreLorFragmentInjectorFactoryProvider(this)
    /**
     * Each get() returns a new EditUnusualSolriLorEntrySubcomponentFactory.
     */
    val editUnusualSolriLorEntryFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { EditUnusualSolriLorEntrySubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new EditWeightEntryFragmentInjectorFactory. EditWeightEntryFragment is
     * a featurescales class, distinct from the profile EditWeightFragment.
     */
    val editWeightEntryFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { EditWeightEntryFragmentInjectorFactory(appComponent, self) }
    /**
     * DalnoLorFragment is served by a ProgressProviderFactory. CycleSettingsFragment and
     * QuameVexFragment follow in the same dalnolor group.
     */
    val dalnoLorFragmentSubcomponentFactoryProvider: ProgressProviderFactory = ProgressProviderFactory(this)
    val cycleSettingsFragmentSubcomponentFactoryProvider: CycleSettingsFactoryProvider = CycleSettingsFactoryProvider(this)
    val quameVexFragmentSubcomponentFactoryProvider: QuameVexFactoryProvider = QuameVexFactoryProvider(this)
    /**
     * The three codelab exercise fragments are registered like any other key, with one provider
     * object each.
     */
    val codelabStateManagementFragmentSubcomponentFactoryProvider: CodelabStateManagementSubcomponentFactoryProvider = CodelabStateManagementSubcomponentFactoryProvider(this)
    val codelabSideEffectsFragmentSubcomponentFactoryProvider: CodelabSideEffectsFragmentSubcomponentFactoryProvider = CodelabSideEffectsFragmentSubcomponentFactoryProvider(this)
    val codelabStoriesFragmentSubcomponentFactoryProvider: CodelabStoriesInjectorFactoryProvider = CodelabStoriesInjectorFactoryProvider(this)
    /**
     * From CourseFragment through CourseStoriesFragment, the keys come from the course screens
     * packages.
     */
    val courseFragmentSubcomponentFactoryProvider: CourseFactoryProvider = CourseFactoryProvider(this)
    val lessonFragmentSubcomponentFactoryProvider: LessonFactoryProvider = LessonFactoryProvider(this)
    val commentsFragmentSubcomponentFactoryProvider: CommentsSubcomponentFactoryProvider = CommentsSubcomponentFactoryProvider(this)
    val guidanceFragmentSubcomponentFactoryProvider: GuidanceSubcomponentFactoryProvider = GuidanceSubcomponentFactoryProvider(this)
    val articleFragmentSubcomponentFactoryProvider: ArticleSubcomponentFactoryProvider = ArticleSubcomponentFactoryProvider(this)
    val courseStoriesFragmentSubcomponentFactoryProvider: CourseStoriesFragmentSubcomponentFactoryProvider = CourseStoriesFragmentSubcomponentFactoryProvider(this)
    /**
     * From CalorieTrackerFragment through MacrosBalanceDetailsFragment, the keys come from the
     * calorie tracker packages.
     */
    val calorieTrackerFragmentSubcomponentFactoryProvider: CalorieTrackerFragmentFactoryProvider = CalorieTrackerFragmentFactoryProvider(this)
    val calorieTrackerSearchFragmentSubcomponentFactoryProvider: CalorieTrackerSearchFragmentSubcomponentFactoryProvider = CalorieTrackerSearchFragmentSubcomponentFactoryProvider(this)
    /**
     * DependencyProvider08 serves CalorieTrackerInfoFragmentNew.
     */
    val calorieTrackerInfoFragmentNewSubcomponentFactoryProvider: DependencyProvider08 = DependencyProvider08(this)
    /**
     * CalorieTrackerCalorieSettingsFragmentNew is served by a CalorieSettingsInstanceFactory.
     */
    val calorieTrackerCalorieSettingsFragmentNewSubcomponentFactoryProvider: CalorieSettingsInstanceFactory = CalorieSettingsInstanceFactory(this)
    val calorieTrackerDailyGoalFragmentNewSubcomponentFactoryProvider: CalorieTrackerDailyGoalFragmentNewInjectorFactoryProvider = CalorieTrackerDailyGoalFragmentNewInjectorFactoryProvider(this)
    val calorieTrackerDailyGoalUnitFragmentNewSubcomponentFactoryProvider: CalorieTrackerDailyGoalUnitSubcomponentFactoryProvider = CalorieTrackerDailyGoalUnitSubcomponentFactoryProvider(this)
    val calorieTrackerMacrosSettingsFragmentNewSubcomponentFactoryProvider: CalorieTrackerMacrosSettingsSubcomponentBuilderProvider = CalorieTrackerMacrosSettingsSubcomponentBuilderProvider(this)
    val calorieTrackerMacrosEditFragmentNewSubcomponentFactoryProvider: CalorieTrackerMacrosEditSubcomponentFactoryProvider = CalorieTrackerMacrosEditSubcomponentFactoryProvider(this)
    val cuisineTypeFragmentSubcomponentFactoryProvider: CuisineTypeSubcomponentFactoryProvider = CuisineTypeSubcomponentFactoryProvider(this)
    /**
     * Each get() returns a new CalorieTrackerEditMealFragmentSubcomponentFactory.
     */
    val calorieTrackerEditMealFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { CalorieTrackerEditMealFragmentSubcomponentFactory(appComponent, self) }
    /**
     * Each get() returns a new CalorieTrackerBarcodeScannerSubcomponentFactory.
     */
    val calorieTrackerBarcodeScannerFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { CalorieTrackerBarcodeScannerSubcomponentFactory(appComponent, self) }
    /**
     * CalorieTrackerBraleRoFragment is served by a CoachProviderFactory.
     */
    val calorieTrackerBraleRoFragmentSubcomponentFactoryProvider: CoachProviderFactory = CoachProviderFactory(this)
    val calorieTrackerGalleryPreviewFragmentSubcomponentFactoryProvider: CalorieTrackerGalleryPreviewFactoryProvider = CalorieTrackerGalleryPreviewFactoryProvider(this)
    val calorieTrackerAiSummaryFragmentSubcomponentFactoryProvider: CalorieTrackerAiSummaryFactoryProvider = CalorieTrackerAiSummaryFactoryProvider(this)
    val calorieTrackerAiFeedbackFragmentSubcomponentFactoryProvider: CalorieTrackerAiFeedbackFactoryProvider = CalorieTrackerAiFeedbackFactoryProvider(this)
    val calorieTrackerStoriesFragmentSubcomponentFactoryProvider: CalorieTrackerStoriesInjectorFactoryProvider = CalorieTrackerStoriesInjectorFactoryProvider(this)
    val foodScoreFragmentSubcomponentFactoryProvider: FoodScoreSubcomponentFactoryProvider = FoodScoreSubcomponentFactoryProvider(this)
    val foodScoreInfoFragmentSubcomponentFactoryProvider: FoodScoreInfoInjectorProvider = FoodScoreInfoInjectorProvider(this)
    val macrosBalanceDetailsFragmentSubcomponentFactoryProvider: MacrosBalanceDetailsFactoryProvider = MacrosBalanceDetailsFactoryProvider(this)
    /**
     * ValbeRelBottomSheetFragment and SyncHealthConnectFragment, both from the landatix ui
     * packages, follow the calorie tracker group.
     */
    val valbeRelBottomSheetFragmentSubcomponentFactoryProvider: ValbeRelSubcomponentFactoryProvider = ValbeRelSubcomponentFactoryProvider(this)
    val syncHealthConnectFragmentSubcomponentFactoryProvider: SyncHealthConnectFragmentInjectorFactoryProvider = SyncHealthConnectFragmentInjectorFactoryProvider(this)
    /**
     * From ChallengesListFragment through LorraVioFragment, the keys come from the
     * featurechallengesnew screens. ChallengesListFragment's factory is rebuilt per get().
     */
    val challengesListFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { ChallengesListFragmentInjectorFactory(appComponent, self) }
    val challengePreviewFragmentSubcomponentFactoryProvider: ChallengePreviewFragmentSubcomponentFactoryProvider = ChallengePreviewFragmentSubcomponentFactoryProvider(this)
    val challengeDetailsFragmentSubcomponentFactoryProvider: ChallengeDetailsSubcomponentFactoryProvider = ChallengeDetailsSubcomponentFactoryProvider(this)
    val welreRioFragmentSubcomponentFactoryProvider: WelreRioInjectorFactoryProvider = WelreRioInjectorFactoryProvider(this)
    /**
     * DependencyProvider09 serves LorraVioFragment.
     */
    val lorraVioFragmentSubcomponentFactoryProvider: DependencyProvider09 = DependencyProvider09(this)
    /**
     * The three TortaTia keys come from featuregroupchallenges. TortaTiaListFragment uses a
     * TortaTiaListInstanceFactory.
     */
    val tortaTiaListFragmentSubcomponentFactoryProvider: TortaTiaListInstanceFactory = TortaTiaListInstanceFactory(this)
    val tortaTiaDetailsFragmentSubcomponentFactoryProvider: TortaTiaDetailsFragmentFactoryProvider = TortaTiaDetailsFragmentFactoryProvider(this)
    val tortaTiaProgressFragmentSubcomponentFactoryProvider: TortaTiaProgressSubcomponentFactoryProvider = TortaTiaProgressSubcomponentFactoryProvider(this)
    /**
     * The final four keys come from the customactivity screens.
     */
    val customActivityHistoryFragmentSubcomponentFactoryProvider: CustomActivityHistorySubcomponentFactoryProvider = CustomActivityHistorySubcomponentFactoryProvider(this)
    val norraLinFragmentSubcomponentFactoryProvider: NorraLinFragmentInjectorFactoryProvider = NorraLinFragmentInjectorFactoryProvider(this)
    val customActivityCreateFragmentSubcomponentFactoryProvider: CustomActivityCreateFragmentInjectorFactoryProvider = CustomActivityCreateFragmentInjectorFactoryProvider(this)
    /**
     * The last provider field. Each get() returns a new CustomActivityEditFragmentFactory. No
     * provider declared after this point is registered in the map.
     */
    val customActivityEditFragmentSubcomponentFactoryProvider: Provider<Any> = Provider { CustomActivityEditFragmentFactory(appComponent, self) }

    /**
     * Built once, when the subcomponent is constructed. The ComponentFactory wraps a
     * NavModule. That factory takes the deep-link navigator and navigation-event
     * dispatcher providers from appComponent without calling get() on them.
     */
    val workerFactoryProvider = dagger.internal.InstanceFactory.create(
        ComponentFactory(
            NavModule(
                appComponent.deepLinkNavigatorProvider,
                appComponent.navigationEventDispatcherProvider
            )
        )
    )

    /**
     * DoubleCheck.provider around an InstanceFactory, so every get() returns the activity passed
     * to the constructor. If inject is later called on another HomeActivity, anything built from
     * this provider still holds the constructor's activity.
     */
    val activityProvider: Provider<Activity> = dagger.internal.DoubleCheck.provider(
        dagger.internal.InstanceFactory.create(activity)
    )

    /**
     * Rebuilds the whole injector map and every collaborator on each call, and assigns the results
     * field by field in the order written. If a provider's get() throws partway through, the
     * fields assigned before it stay set on the activity. The builder is sized for 324 entries,
     * but that size is only a capacity hint. buildOrThrow throws IllegalArgumentException if two
     * puts use the same key, so each class may appear once.
     */
    override fun inject(instance: HomeActivity) {
        // navigationStarter receives the single HomeViewModelFactory2 built at construction, so
        // repeated inject calls on this subcomponent hand out the same object.
        instance.navigationStarter = this.viewModelFactory
        // LaunchStrategyMapper takes no arguments and is created anew on each inject.
        instance.launchStrategyMapper = LaunchStrategyMapper()

        // Injector factories for every Android type reachable from this activity
        val map: Map<Class<*>, Provider<*>> =
            ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(324).apply {
                // The first eleven keys, including HomeActivity itself, map to properties read
                // straight from appComponent rather than to providers built in this class. Their
                // injectors therefore never see self.
                put(
                    FastingReminderReceiver::class.java,
                    appComponent.fastingReceiverSet
                )
                // PelbeVikReceiver takes appComponent.networkFactory. Which appComponent property
                // serves a key is fixed only here, so changing the property changes that class's
                // injector.
                put(
                    PelbeVikReceiver::class.java,
                    appComponent.networkFactory
                )
                // MonetizationReminderReceiver maps to appComponent.cacheFactory.
                put(
                    MonetizationReminderReceiver::class.java,
                    appComponent.cacheFactory
                )
                // BandIncomingCallReceiver maps to appComponent.networkMonitor.
                put(
                    BandIncomingCallReceiver::class.java,
                    appComponent.networkMonitor
                )
                // BluetoothStateReceiver maps to appComponent.bluetoothReceiverSet.
                put(
                    BluetoothStateReceiver::class.java,
                    appComponent.bluetoothReceiverSet
                )
                // ShareChosenReceiver maps to appComponent.logger.
                put(
                    ShareChosenReceiver::class.java,
                    appComponent.logger
                )
                // HomeActivity is keyed too, through appComponent.healthFactory, so the
                // dispatching injector built from this map carries an entry for the activity class
                // as well.
                put(
                    HomeActivity::class.java,
                    appComponent.healthFactory
                )
                // VideosDownloaderService maps to appComponent.purchaseFactory.
                put(
                    VideosDownloaderService::class.java,
                    appComponent.purchaseFactory
                )
                // PushMessagingService maps to appComponent.applicationContext. Its value is put
                // in as given, and no check on its type happens here.
                put(
                    PushMessagingService::class.java,
                    appComponent.applicationContext
                )
                // WelneNixService maps to appComponent.analyticsModule4. WelneNixFragment has its
                // own entry further down, backed by a lambda provider from this class.
                put(
                    WelneNixService::class.java,
                    appComponent.analyticsModule4
                )
                // IxviBexService maps to appComponent.bandServiceSet. It is the last entry taken
                // from appComponent.
                put(
                    IxviBexService::class.java,
                    appComponent.bandServiceSet
                )
                // From here on, each value is a provider field of this subcomponent declared
                // above. The map holds the provider objects themselves, so a lambda provider still
                // runs again each time its get() is called after lookup.
                put(
                    HomeLaunchFragment::class.java,
                    homeLaunchFragmentSubcomponentFactoryProvider
                )
                // Backed by TrainingsSubcomponentFactoryProvider, the same object on every inject.
                put(
                    TrainingsFragment::class.java,
                    trainingsFragmentSubcomponentFactoryProvider
                )
                put(
                    CollectionDetailsFragment::class.java,
                    collectionDetailsFragmentSubcomponentFactoryProvider
                )
                put(
                    WorkoutLaunchFlowFragment::class.java,
                    workoutLaunchFlowFragmentSubcomponentFactoryProvider
                )
                put(
                    CaltaTixFragment::class.java,
                    caltaTixFragmentSubcomponentFactoryProvider
                )
                put(
                    FitnessExercisePreviewFragment::class.java,
                    fitnessExercisePreviewFragmentSubcomponentFactoryProvider
                )
                // Backed by the TrainingProviderFactory field, not by a type named after
                // FitnessWorkoutFragment.
                put(
                    FitnessWorkoutFragment::class.java,
                    fitnessWorkoutFragmentSubcomponentFactoryProvider
                )
                put(
                    SoundSettingsFragment::class.java,
                    soundSettingsFragmentSubcomponentFactoryProvider
                )
                put(
                    SignalsSelectorFragment::class.java,
                    signalsSelectorFragmentSubcomponentFactoryProvider
                )
                // Backed by a lambda, so each get() on this entry's value creates a new
                // WelneNixFragmentInjectorFactory.
                put(
                    WelneNixFragment::class.java,
                    welneNixFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider01.
                put(
                    DravaLorFragment::class.java,
                    dravaLorFragmentSubcomponentFactoryProvider
                )
                put(
                    WorkoutCompletedFragment::class.java,
                    workoutCompletedFragmentSubcomponentFactoryProvider
                )
                // Backed by a lambda: each get() on this value creates a new
                // TrainingRecommendationInfoSubcomponentFactory.
                put(
                    TrainingRecommendationInfoFragment::class.java,
                    trainingRecommendationInfoFragmentSubcomponentFactoryProvider
                )
                put(
                    DalbeFenFragment::class.java,
                    dalbeFenFragmentSubcomponentFactoryProvider
                )
                // First profile key. The profile entries run through EditWeightFragment.
                put(
                    MyProfileFragment::class.java,
                    myProfileFragmentSubcomponentFactoryProvider
                )
                put(
                    ChangeLanguageFragment::class.java,
                    changeLanguageFragmentSubcomponentFactoryProvider
                )
                // This short name resolves to the profile TargetWeightFragment import. The
                // onboarding class of the same name is written out in full further down.
                put(
                    TargetWeightFragment::class.java,
                    targetWeightFragmentSubcomponentFactoryProvider
                )
                put(
                    DailyStepsGoalFragment::class.java,
                    dailyStepsGoalFragmentSubcomponentFactoryProvider
                )
                // Backed by ExerciseProviderFactory. The redesign key below has its own
                // lambda-backed value.
                put(
                    WeightLoggingDialogFragment::class.java,
                    weightLoggingDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    WeightLoggingDialogFragmentRedesign::class.java,
                    weightLoggingDialogFragmentRedesignSubcomponentFactoryProvider
                )
                put(
                    FitnessLevelFragment::class.java,
                    fitnessLevelFragmentSubcomponentFactoryProvider
                )
                put(
                    ProfileBirthdayFragment::class.java,
                    profileBirthdayFragmentSubcomponentFactoryProvider
                )
                put(
                    ProfileJalviVelFragment::class.java,
                    profileJalviVelFragmentSubcomponentFactoryProvider
                )
                // Backed by a lambda creating ProfileLimitationsFragmentInjectorFactory per get().
                put(
                    ProfileLimitationsFragment::class.java,
                    profileLimitationsFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider07.
                put(
                    ProfileProstheticsTypeFragment::class.java,
                    profileProstheticsTypeFragmentSubcomponentFactoryProvider
                )
                put(
                    RecoveryTypeFragment::class.java,
                    recoveryTypeFragmentSubcomponentFactoryProvider
                )
                put(
                    RecoveryInfoFragment::class.java,
                    recoveryInfoFragmentSubcomponentFactoryProvider
                )
                put(
                    ChallengeLoginWarningBottomSheetFragment::class.java,
                    challengeLoginWarningBottomSheetFragmentSubcomponentFactoryProvider
                )
                put(
                    ProfilePhotoPreviewFragment::class.java,
                    profilePhotoPreviewFragmentSubcomponentFactoryProvider
                )
                put(
                    YourPrivacyChoicesFragment::class.java,
                    yourPrivacyChoicesFragmentSubcomponentFactoryProvider
                )
                // Backed by a lambda creating PelviRoSubcomponentFactory per get().
                put(
                    PelviRoFragment::class.java,
                    pelviRoFragmentSubcomponentFactoryProvider
                )
                // Backed by NotificationProviderFactory.
                put(
                    ProfileHeightFragment::class.java,
                    profileHeightFragmentSubcomponentFactoryProvider
                )
                put(
                    ProfileActivitiesFragment::class.java,
                    profileActivitiesFragmentSubcomponentFactoryProvider
                )
                put(
                    ProfileUnitsFragment::class.java,
                    profileUnitsFragmentSubcomponentFactoryProvider
                )
                put(
                    ProfileNameFragment::class.java,
                    profileNameFragmentSubcomponentFactoryProvider
                )
                put(
                    TrackCycleChangedModalFragment::class.java,
                    trackCycleChangedModalFragmentSubcomponentFactoryProvider
                )
                // The short name resolves to the profile CurrentWeightFragment import. Its value
                // is a lambda creating CurrentWeightSubcomponentFactory per get().
                put(
                    CurrentWeightFragment::class.java,
                    currentWeightFragmentSubcomponentFactoryProvider
                )
                put(
                    WeightHistoryFragment::class.java,
                    weightHistoryFragmentSubcomponentFactoryProvider
                )
                put(
                    EditWeightFragment::class.java,
                    editWeightFragmentSubcomponentFactoryProvider
                )
                put(
                    TodayFragment::class.java,
                    todayFragmentSubcomponentFactoryProvider
                )
                put(
                    TelneToUpdateBottomSheetDialog::class.java,
                    telneToUpdateBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    BriroRaFragment::class.java,
                    briroRaFragmentSubcomponentFactoryProvider
                )
                // First onboarding key. Its value is a lambda creating WelcomeSubcomponentFactory
                // per get().
                put(
                    WelcomeFragment::class.java,
                    welcomeFragmentSubcomponentFactoryProvider
                )
                put(
                    GenderFragment::class.java,
                    genderFragmentSubcomponentFactoryProvider
                )
                put(
                    MainGoalFragment::class.java,
                    mainGoalFragmentSubcomponentFactoryProvider
                )
                put(
                    PreferredActivityFragment::class.java,
                    preferredActivityFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider10.
                put(
                    WheelchairActivityFragment::class.java,
                    wheelchairActivityFragmentSubcomponentFactoryProvider
                )
                put(
                    NameFragment::class.java,
                    nameFragmentSubcomponentFactoryProvider
                )
                put(
                    BirthdayFragment::class.java,
                    birthdayFragmentSubcomponentFactoryProvider
                )
                put(
                    OnboardingHeightFragment::class.java,
                    onboardingHeightFragmentSubcomponentFactoryProvider
                )
                // Written out in full because the short name CurrentWeightFragment already refers
                // to the profile class. The two are distinct Class objects, so both keys coexist
                // and buildOrThrow does not reject them.
                put(
                    com.jalvivo.obvibex.onboarding.screens.weight.current.CurrentWeightFragment::class.java,
                    onboardingCurrentWeightFragmentSubcomponentFactoryProvider
                )
                put(
                    ActivityLevelFragment::class.java,
                    activityLevelFragmentSubcomponentFactoryProvider
                )
                put(
                    BadHabitsFragment::class.java,
                    badHabitsFragmentSubcomponentFactoryProvider
                )
                put(
                    BmiFragment::class.java,
                    bmiFragmentSubcomponentFactoryProvider
                )
                put(
                    BodyTypeFragment::class.java,
                    bodyTypeFragmentSubcomponentFactoryProvider
                )
                // Backed by SettingsProviderFactory.
                put(
                    BmiCalculatingFragment::class.java,
                    bmiCalculatingFragmentSubcomponentFactoryProvider
                )
                put(
                    CongratulationsFragment::class.java,
                    congratulationsFragmentSubcomponentFactoryProvider
                )
                put(
                    DailyWaterFragment::class.java,
                    dailyWaterFragmentSubcomponentFactoryProvider
                )
                // Onboarding DiabetesConsentsFragment. The meal-plan DiabetesConsentFragment, a
                // different class, is keyed further down.
                put(
                    DiabetesConsentsFragment::class.java,
                    diabetesConsentsFragmentSubcomponentFactoryProvider
                )
                put(
                    MenopauseConsentsFragment::class.java,
                    menopauseConsentsFragmentSubcomponentFactoryProvider
                )
                put(
                    EnergyLevelFragment::class.java,
                    energyLevelFragmentSubcomponentFactoryProvider
                )
                put(
                    FirstRelateStatementFragment::class.java,
                    firstRelateStatementFragmentSubcomponentFactoryProvider
                )
                put(
                    FitnessActivityLevelFragment::class.java,
                    fitnessActivityLevelFragmentSubcomponentFactoryProvider
                )
                put(
                    JalviVelFragment::class.java,
                    jalviVelFragmentSubcomponentFactoryProvider
                )
                put(
                    IdealWeightFragment::class.java,
                    idealWeightFragmentSubcomponentFactoryProvider
                )
                put(
                    TalreLioFragment::class.java,
                    talreLioFragmentSubcomponentFactoryProvider
                )
                put(
                    EltaLioFragment::class.java,
                    eltaLioFragmentSubcomponentFactoryProvider
                )
                put(
                    EltaLioConsentFragment::class.java,
                    eltaLioConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    EltaLioProstheticsTypeFragment::class.java,
                    eltaLioProstheticsTypeFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider11.
                put(
                    EltaLioRecoveryTypeFragment::class.java,
                    eltaLioRecoveryTypeFragmentSubcomponentFactoryProvider
                )
                put(
                    SecondRelateStatementFragment::class.java,
                    secondRelateStatementFragmentSubcomponentFactoryProvider
                )
                put(
                    SpecialEventFragment::class.java,
                    specialEventFragmentSubcomponentFactoryProvider
                )
                put(
                    SpecialEventDateFragment::class.java,
                    specialEventDateFragmentSubcomponentFactoryProvider
                )
                put(
                    SummaryFitnessLevelFragment::class.java,
                    summaryFitnessLevelFragmentSubcomponentFactoryProvider
                )
                // Written out in full for the same reason as the onboarding CurrentWeightFragment
                // key: the short name is taken by the profile class.
                put(
                    com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightFragment::class.java,
                    onboardingTargetWeightFragmentSubcomponentFactoryProvider
                )
                put(
                    TrackCycleFragment::class.java,
                    trackCycleFragmentSubcomponentFactoryProvider
                )
                put(
                    TypicalDayFragment::class.java,
                    typicalDayFragmentSubcomponentFactoryProvider
                )
                put(
                    WellnessPlanFragment::class.java,
                    wellnessPlanFragmentSubcomponentFactoryProvider
                )
                put(
                    DietTypeFragment::class.java,
                    dietTypeFragmentSubcomponentFactoryProvider
                )
                put(
                    OnboardingDebugPanelFragment::class.java,
                    onboardingDebugPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    HealthDataProcessingFragment::class.java,
                    healthDataProcessingFragmentSubcomponentFactoryProvider
                )
                put(
                    JaldeRenFragment::class.java,
                    jaldeRenFragmentSubcomponentFactoryProvider
                )
                put(
                    SyroNorStartFragment::class.java,
                    syroNorStartFragmentSubcomponentFactoryProvider
                )
                // Backed by a lambda creating TargetWeightLowBmiSubcomponentFactory per get().
                put(
                    TargetWeightLowBmiDialogFragment::class.java,
                    targetWeightLowBmiDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    WelcomeBackFragment::class.java,
                    welcomeBackFragmentSubcomponentFactoryProvider
                )
                put(
                    StopHereFragment::class.java,
                    stopHereFragmentSubcomponentFactoryProvider
                )
                put(
                    PoliciesComposeFragment::class.java,
                    policiesComposeFragmentSubcomponentFactoryProvider
                )
                put(
                    UpsellSubscriptionFragment::class.java,
                    upsellSubscriptionFragmentSubcomponentFactoryProvider
                )
                // The only entry whose factory is written inline in this class. The injector it
                // yields assigns viewModelProvider and nothing else.
                put(
                    TrialGiftSubscriptionFragment::class.java,
                    trialGiftSubscriptionFragmentSubcomponentFactoryProvider
                )
                put(
                    AlvaNoFragment::class.java,
                    alvaNoFragmentSubcomponentFactoryProvider
                )
                put(
                    DowngradeSubscriptionFragment::class.java,
                    downgradeSubscriptionFragmentSubcomponentFactoryProvider
                )
                put(
                    EnterPromoCodeFragment::class.java,
                    enterPromoCodeFragmentSubcomponentFactoryProvider
                )
                put(
                    PromoCodePurchaseFragment::class.java,
                    promoCodePurchaseFragmentSubcomponentFactoryProvider
                )
                put(
                    NewPurchaseWithTrialFragment::class.java,
                    newPurchaseWithTrialFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider12.
                put(
                    GiftPurchaseFragment::class.java,
                    giftPurchaseFragmentSubcomponentFactoryProvider
                )
                put(
                    LeaveFeedbackDialogFragment::class.java,
                    leaveFeedbackDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    ContactUsDialogFragment::class.java,
                    contactUsDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    HelpIssuesFragment::class.java,
                    helpIssuesFragmentSubcomponentFactoryProvider
                )
                put(
                    HelpEmailFragment::class.java,
                    helpEmailFragmentSubcomponentFactoryProvider
                )
                put(
                    CancelSubscriptionFragment::class.java,
                    cancelSubscriptionFragmentSubcomponentFactoryProvider
                )
                put(
                    WriteComplaintFragment::class.java,
                    writeComplaintFragmentSubcomponentFactoryProvider
                )
                put(
                    SubmitResponseEmailFragment::class.java,
                    submitResponseEmailFragmentSubcomponentFactoryProvider
                )
                put(
                    ComplaintDeleteConfirmationDialogFragment::class.java,
                    complaintDeleteConfirmationDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    ThanksForFeedbackFragment::class.java,
                    thanksForFeedbackFragmentSubcomponentFactoryProvider
                )
                put(
                    PersonalDataFragment::class.java,
                    personalDataFragmentSubcomponentFactoryProvider
                )
                // Backed by SecondaryFieldFactory.
                put(
                    RemovePersonalDataRequestBottomSheet::class.java,
                    removePersonalDataRequestBottomSheetSubcomponentFactoryProvider
                )
                put(
                    RequestEmailFragment::class.java,
                    requestEmailFragmentSubcomponentFactoryProvider
                )
                put(
                    HealthDataAnalyticsConsentFragment::class.java,
                    healthDataAnalyticsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawBandConsentFragment::class.java,
                    withdrawBandConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawBandAnalyticsConsentFragment::class.java,
                    withdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    StreamChatConsentFragment::class.java,
                    streamChatConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawStreamChatConsentFragment::class.java,
                    withdrawStreamChatConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    IntercomConsentFragment::class.java,
                    intercomConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawIntercomConsentFragment::class.java,
                    withdrawIntercomConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawScaleConsentFragment::class.java,
                    withdrawScaleConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawScaleAnalyticsConsentFragment::class.java,
                    withdrawScaleAnalyticsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawRecoveryConsentFragment::class.java,
                    withdrawRecoveryConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawRecoveryAnalyticsConsentFragment::class.java,
                    withdrawRecoveryAnalyticsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawWheelchairConsentFragment::class.java,
                    withdrawWheelchairConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    CalbeNixFragment::class.java,
                    calbeNixFragmentSubcomponentFactoryProvider
                )
                put(
                    ScaleChatsConsentWithdrawFragment::class.java,
                    scaleChatsConsentWithdrawFragmentSubcomponentFactoryProvider
                )
                // Backed by ListenerBase.
                put(
                    WithdrawSylaDexFragment::class.java,
                    withdrawSylaDexFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawDiabetesPersonalizationConsentFragment::class.java,
                    withdrawDiabetesPersonalizationConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawDiabetesAnalyticalConsentFragment::class.java,
                    withdrawDiabetesAnalyticalConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawMenopausePersonalizationConsentFragment::class.java,
                    withdrawMenopausePersonalizationConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawMenopauseAnalyticalConsentFragment::class.java,
                    withdrawMenopauseAnalyticalConsentFragmentSubcomponentFactoryProvider
                )
                // Backed by WithdrawSylaDexSubcomponentFactoryProvider. The
                // WithdrawSylaDexFragment key above uses ListenerBase instead.
                put(
                    WithdrawDalnoLorAnalyticalConsentFragment::class.java,
                    withdrawDalnoLorAnalyticalConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    NewAgreementFragment::class.java,
                    newAgreementFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawSynoBexFragment::class.java,
                    withdrawSynoBexFragmentSubcomponentFactoryProvider
                )
                // Backed by ActivityDataProviderFactory.
                put(
                    WithdrawPrenatalAnalyticsConsentFragment::class.java,
                    withdrawPrenatalAnalyticsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawPostnatalConsentFragment::class.java,
                    withdrawPostnatalConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    WithdrawPostnatalAnalyticsConsentFragment::class.java,
                    withdrawPostnatalAnalyticsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    RemovePersonalDataDeniedBottomSheet::class.java,
                    removePersonalDataDeniedBottomSheetSubcomponentFactoryProvider
                )
                put(
                    LoginFragment::class.java,
                    loginFragmentSubcomponentFactoryProvider
                )
                put(
                    RegistrationFragment::class.java,
                    registrationFragmentSubcomponentFactoryProvider
                )
                put(
                    RecoveryPasswordFragment::class.java,
                    recoveryPasswordFragmentSubcomponentFactoryProvider
                )
                put(
                    RecoveryEmailSentFragment::class.java,
                    recoveryEmailSentFragmentSubcomponentFactoryProvider
                )
                put(
                    FastLoginCheckInboxFragment::class.java,
                    fastLoginCheckInboxFragmentSubcomponentFactoryProvider
                )
                put(
                    FastLoginEnterEmailFragment::class.java,
                    fastLoginEnterEmailFragmentSubcomponentFactoryProvider
                )
                put(
                    FensaRiaFragment::class.java,
                    fensaRiaFragmentSubcomponentFactoryProvider
                )
                put(
                    TelneToChatFragment::class.java,
                    telneToChatFragmentSubcomponentFactoryProvider
                )
                put(
                    TelneToCoachInfoFragment::class.java,
                    telneToCoachInfoFragmentSubcomponentFactoryProvider
                )
                put(
                    ChatListFragment::class.java,
                    chatListFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider02.
                put(
                    GarmeDorFragment::class.java,
                    garmeDorFragmentSubcomponentFactoryProvider
                )
                put(
                    B2bLimitationBottomSheetFragment::class.java,
                    b2bLimitationBottomSheetFragmentSubcomponentFactoryProvider
                )
                put(
                    PriviZaChatFragment::class.java,
                    priviZaChatFragmentSubcomponentFactoryProvider
                )
                put(
                    PriviZaInfoSupportFragment::class.java,
                    priviZaInfoSupportFragmentSubcomponentFactoryProvider
                )
                // Keyed by the PriviZaSplashDialogFragment imported from priviza.splash. Its value
                // is a lambda creating PriviZaSplashSubcomponentFactory per get().
                put(
                    PriviZaSplashDialogFragment::class.java,
                    priviZaSplashDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    FastingFragment::class.java,
                    fastingFragmentSubcomponentFactoryProvider
                )
                put(
                    BelneTiaModalFragment::class.java,
                    belneTiaModalFragmentSubcomponentFactoryProvider
                )
                put(
                    EndFastingModalFragment::class.java,
                    endFastingModalFragmentSubcomponentFactoryProvider
                )
                put(
                    FastingStartTimePickerModalFragment::class.java,
                    fastingStartTimePickerModalFragmentSubcomponentFactoryProvider
                )
                // Backed by SessionProviderFactory.
                put(
                    AllowAlarmsPermissionFragment::class.java,
                    allowAlarmsPermissionFragmentSubcomponentFactoryProvider
                )
                put(
                    FastingLaunchDialogFragment::class.java,
                    fastingLaunchDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    FastingOnboardingFragment::class.java,
                    fastingOnboardingFragmentSubcomponentFactoryProvider
                )
                put(
                    FastingPlansFragment::class.java,
                    fastingPlansFragmentSubcomponentFactoryProvider
                )
                put(
                    MealPlanLaunchFragment::class.java,
                    mealPlanLaunchFragmentSubcomponentFactoryProvider
                )
                put(
                    HomeMealPlanFragment::class.java,
                    homeMealPlanFragmentSubcomponentFactoryProvider
                )
                put(
                    MealPlanFavoritesFragment::class.java,
                    mealPlanFavoritesFragmentSubcomponentFactoryProvider
                )
                put(
                    MealPlanPreviewFragment::class.java,
                    mealPlanPreviewFragmentSubcomponentFactoryProvider
                )
                // Meal-plan DiabetesConsentFragment. It is a separate key from the onboarding
                // DiabetesConsentsFragment.
                put(
                    DiabetesConsentFragment::class.java,
                    diabetesConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    MenopauseConsentFragment::class.java,
                    menopauseConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    FinishMealPlanFragment::class.java,
                    finishMealPlanFragmentSubcomponentFactoryProvider
                )
                put(
                    DishDetailsFragment::class.java,
                    dishDetailsFragmentSubcomponentFactoryProvider
                )
                put(
                    MealPlanStoriesFragment::class.java,
                    mealPlanStoriesFragmentSubcomponentFactoryProvider
                )
                put(
                    RecommendedMealPlansFragment::class.java,
                    recommendedMealPlansFragmentSubcomponentFactoryProvider
                )
                put(
                    ChapterFragment::class.java,
                    chapterFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider03. The course ArticleFragment is a separate key
                // further down.
                put(
                    ArticlePageFragment::class.java,
                    articlePageFragmentSubcomponentFactoryProvider
                )
                put(
                    CongratsFragment::class.java,
                    congratsFragmentSubcomponentFactoryProvider
                )
                put(
                    RemindersFragment::class.java,
                    remindersFragmentSubcomponentFactoryProvider
                )
                put(
                    WorkoutRemindersSettingsFragment::class.java,
                    workoutRemindersSettingsFragmentSubcomponentFactoryProvider
                )
                put(
                    SetupWorkoutRemindersFragment::class.java,
                    setupWorkoutRemindersFragmentSubcomponentFactoryProvider
                )
                put(
                    MoreTabFragment::class.java,
                    moreTabFragmentSubcomponentFactoryProvider
                )
                put(
                    SyraTraFragment::class.java,
                    syraTraFragmentSubcomponentFactoryProvider
                )
                put(
                    ReferralProgramFragment::class.java,
                    referralProgramFragmentSubcomponentFactoryProvider
                )
                put(
                    ReferralProgramLogInFragment::class.java,
                    referralProgramLogInFragmentSubcomponentFactoryProvider
                )
                // Backed by ReminderProviderFactory.
                put(
                    FitnessStatisticsFragment::class.java,
                    fitnessStatisticsFragmentSubcomponentFactoryProvider
                )
                put(
                    WelcomeBraceletsFragment::class.java,
                    welcomeBraceletsFragmentSubcomponentFactoryProvider
                )
                put(
                    WelcomeBraceletsStoreFragment::class.java,
                    welcomeBraceletsStoreFragmentSubcomponentFactoryProvider
                )
                put(
                    SearchAndConnectFragment::class.java,
                    searchAndConnectFragmentSubcomponentFactoryProvider
                )
                put(
                    ActivationImpossibleFragment::class.java,
                    activationImpossibleFragmentSubcomponentFactoryProvider
                )
                put(
                    ActivationFailedFragment::class.java,
                    activationFailedFragmentSubcomponentFactoryProvider
                )
                put(
                    ActivationSucceedFragment::class.java,
                    activationSucceedFragmentSubcomponentFactoryProvider
                )
                put(
                    LocationBottomSheetDialog::class.java,
                    locationBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    BluetoothBottomSheetDialog::class.java,
                    bluetoothBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    BatterySaverBottomSheetDialog::class.java,
                    batterySaverBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    DeleteBandBottomSheetDialog::class.java,
                    deleteBandBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    MyBandFragment::class.java,
                    myBandFragmentSubcomponentFactoryProvider
                )
                put(
                    BandInfoFragment::class.java,
                    bandInfoFragmentSubcomponentFactoryProvider
                )
                put(
                    PelviVanFragment::class.java,
                    pelviVanFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider04.
                put(
                    BandSedentaryReminderFragment::class.java,
                    bandSedentaryReminderFragmentSubcomponentFactoryProvider
                )
                put(
                    WelbeLioFragment::class.java,
                    welbeLioFragmentSubcomponentFactoryProvider
                )
                put(
                    CynoRixFragment::class.java,
                    cynoRixFragmentSubcomponentFactoryProvider
                )
                put(
                    LaunchBraceletFlowDialogFragment::class.java,
                    launchBraceletFlowDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    WelcomeWebFlowFragment::class.java,
                    welcomeWebFlowFragmentSubcomponentFactoryProvider
                )
                put(
                    IxviBexFragment::class.java,
                    ixviBexFragmentSubcomponentFactoryProvider
                )
                put(
                    IxviBexBottomSheetDialog::class.java,
                    ixviBexBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    BandDebugFragment::class.java,
                    bandDebugFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugSelraTixPanelFragment::class.java,
                    bandDebugSelraTixPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugHRStatsPanelFragment::class.java,
                    bandDebugHRStatsPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    HealthMetricsDebugBpmPanelFragment::class.java,
                    healthMetricsDebugBpmPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    HealthMetricsDebugHrvPanelFragment::class.java,
                    healthMetricsDebugHrvPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugSleepStatsPanelFragment::class.java,
                    bandDebugSleepStatsPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    HealthMetricsDebugSleepPanelFragment::class.java,
                    healthMetricsDebugSleepPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugLanguageFragment::class.java,
                    bandDebugLanguageFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugStepGoalFragment::class.java,
                    bandDebugStepGoalFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugPulseIntervalFragment::class.java,
                    bandDebugPulseIntervalFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDebugFirmwareUpdateFragment::class.java,
                    bandDebugFirmwareUpdateFragmentSubcomponentFactoryProvider
                )
                put(
                    WelvoNorStoriesBottomSheetDialog::class.java,
                    welvoNorStoriesBottomSheetDialogSubcomponentFactoryProvider
                )
                put(
                    BandDailyRecapFragment::class.java,
                    bandDailyRecapFragmentSubcomponentFactoryProvider
                )
                put(
                    StepsStatsDashboardFragment::class.java,
                    stepsStatsDashboardFragmentSubcomponentFactoryProvider
                )
                put(
                    StepsHistoryFragment::class.java,
                    stepsHistoryFragmentSubcomponentFactoryProvider
                )
                put(
                    SleepHistoryFragment::class.java,
                    sleepHistoryFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider05.
                put(
                    HeartRateStatsDashboardFragment::class.java,
                    heartRateStatsDashboardFragmentSubcomponentFactoryProvider
                )
                put(
                    MaximumHeartRateExplainerFragment::class.java,
                    maximumHeartRateExplainerFragmentSubcomponentFactoryProvider
                )
                put(
                    HeartRateZonesExplainerFragment::class.java,
                    heartRateZonesExplainerFragmentSubcomponentFactoryProvider
                )
                put(
                    HrvInfoExplainerFragment::class.java,
                    hrvInfoExplainerFragmentSubcomponentFactoryProvider
                )
                put(
                    SleepStatsDashboardFragment::class.java,
                    sleepStatsDashboardFragmentSubcomponentFactoryProvider
                )
                put(
                    StressLevelStatsDashboardFragment::class.java,
                    stressLevelStatsDashboardFragmentSubcomponentFactoryProvider
                )
                put(
                    StressLevelExplainerFragment::class.java,
                    stressLevelExplainerFragmentSubcomponentFactoryProvider
                )
                put(
                    StressArticleFragment::class.java,
                    stressArticleFragmentSubcomponentFactoryProvider
                )
                put(
                    SleepGoalFragment::class.java,
                    sleepGoalFragmentSubcomponentFactoryProvider
                )
                // Backed by CourseProviderFactory.
                put(
                    SleepStagesExplainerFragment::class.java,
                    sleepStagesExplainerFragmentSubcomponentFactoryProvider
                )
                put(
                    SleepScoreExplainerFragment::class.java,
                    sleepScoreExplainerFragmentSubcomponentFactoryProvider
                )
                put(
                    FirmwareUpdateFragment::class.java,
                    firmwareUpdateFragmentSubcomponentFactoryProvider
                )
                // Registered after FirmwareUpdateFragment, at the same position as its field
                // declaration.
                put(
                    BandDebugHrvPanelFragment::class.java,
                    bandDebugHrvPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    BandConsentFragment::class.java,
                    bandConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    BandDisplayTimeoutFragment::class.java,
                    bandDisplayTimeoutFragmentSubcomponentFactoryProvider
                )
                put(
                    ZenneLioDataPointFragment::class.java,
                    zenneLioDataPointFragmentSubcomponentFactoryProvider
                )
                put(
                    AddOrEditSleepDataPointFragment::class.java,
                    addOrEditSleepDataPointFragmentSubcomponentFactoryProvider
                )
                // This entry only supplies DebugPanelFragment's injector factory. The activity's
                // debugPanelHandler is assigned separately below.
                put(
                    DebugPanelFragment::class.java,
                    debugPanelFragmentSubcomponentFactoryProvider
                )
                put(
                    PhysicalActivityBottomSheetDialogFragment::class.java,
                    physicalActivityBottomSheetDialogFragmentSubcomponentFactoryProvider
                )
                put(
                    SyvoTraFragment::class.java,
                    syvoTraFragmentSubcomponentFactoryProvider
                )
                put(
                    DradaRaFragment::class.java,
                    dradaRaFragmentSubcomponentFactoryProvider
                )
                put(
                    MeasurementWaistFragment::class.java,
                    measurementWaistFragmentSubcomponentFactoryProvider
                )
                put(
                    MeasurementHipsFragment::class.java,
                    measurementHipsFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider06.
                put(
                    MyProgressFragment::class.java,
                    myProgressFragmentSubcomponentFactoryProvider
                )
                put(
                    ProgressInfoFragment::class.java,
                    progressInfoFragmentSubcomponentFactoryProvider
                )
                put(
                    EvtaVikFragment::class.java,
                    evtaVikFragmentSubcomponentFactoryProvider
                )
                put(
                    TelneToOfferFragment::class.java,
                    telneToOfferFragmentSubcomponentFactoryProvider
                )
                put(
                    PermissionFragment::class.java,
                    permissionFragmentSubcomponentFactoryProvider
                )
                put(
                    PermissionRationaleFullscreenFragment::class.java,
                    permissionRationaleFullscreenFragmentSubcomponentFactoryProvider
                )
                put(
                    PermissionRationaleModalFragment::class.java,
                    permissionRationaleModalFragmentSubcomponentFactoryProvider
                )
                put(
                    FeatureFlagsDebugFragment::class.java,
                    featureFlagsDebugFragmentSubcomponentFactoryProvider
                )
                put(
                    SelmeLiaDebugFragment::class.java,
                    selmeLiaDebugFragmentSubcomponentFactoryProvider
                )
                // Backed by MealPlanProviderFactory.
                put(
                    NorteTixStoriesFragment::class.java,
                    norteTixStoriesFragmentSubcomponentFactoryProvider
                )
                put(
                    NorteTixFragment::class.java,
                    norteTixFragmentSubcomponentFactoryProvider
                )
                put(
                    NorteTixSettingsFragment::class.java,
                    norteTixSettingsFragmentSubcomponentFactoryProvider
                )
                put(
                    NorteTixIntensityFragment::class.java,
                    norteTixIntensityFragmentSubcomponentFactoryProvider
                )
                // Keys are typed Class<*>, so an entry is not limited to fragment classes.
                // NorteTixHost is keyed the same way as the fragments.
                put(
                    NorteTixHost::class.java,
                    norteTixHostSubcomponentFactoryProvider
                )
                put(
                    PlanRestartConfirmationModalFragment::class.java,
                    planRestartConfirmationModalFragmentSubcomponentFactoryProvider
                )
                put(
                    NorteTixFeedbackFragment::class.java,
                    norteTixFeedbackFragmentSubcomponentFactoryProvider
                )
                put(
                    NorteTixNextStageFragment::class.java,
                    norteTixNextStageFragmentSubcomponentFactoryProvider
                )
                put(
                    StoriesFragment::class.java,
                    storiesFragmentSubcomponentFactoryProvider
                )
                put(
                    WelcomeScalesFragment::class.java,
                    welcomeScalesFragmentSubcomponentFactoryProvider
                )
                put(
                    LanveToFragment::class.java,
                    lanveToFragmentSubcomponentFactoryProvider
                )
                put(
                    RenviBexFragment::class.java,
                    renviBexFragmentSubcomponentFactoryProvider
                )
                put(
                    ScaleConnectionErrorFragment::class.java,
                    scaleConnectionErrorFragmentSubcomponentFactoryProvider
                )
                put(
                    MyScaleFragment::class.java,
                    myScaleFragmentSubcomponentFactoryProvider
                )
                put(
                    ScaleSkipFragment::class.java,
                    scaleSkipFragmentSubcomponentFactoryProvider
                )
                put(
                    ScaleMeasurementsDebugFragment::class.java,
                    scaleMeasurementsDebugFragmentSubcomponentFactoryProvider
                )
                put(
                    IxleZaFragment::class.java,
                    ixleZaFragmentSubcomponentFactoryProvider
                )
                put(
                    ScaleChatsConsentFragment::class.java,
                    scaleChatsConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    ScaleConsentFragment::class.java,
                    scaleConsentFragmentSubcomponentFactoryProvider
                )
                put(
                    MeltaToDetailsFragment::class.java,
                    meltaToDetailsFragmentSubcomponentFactoryProvider
                )
                put(
                    WeightRecordsDebugFragment::class.java,
                    weightRecordsDebugFragmentSubcomponentFactoryProvider
                )
                put(
                    UnusualRenreLorFragment::class.java,
                    unusualRenreLorFragmentSubcomponentFactoryProvider
                )
                put(
                    EditUnusualSolriLorEntryFragment::class.java,
                    editUnusualSolriLorEntryFragmentSubcomponentFactoryProvider
                )
                put(
                    EditWeightEntryFragment::class.java,
                    editWeightEntryFragmentSubcomponentFactoryProvider
                )
                // Backed by ProgressProviderFactory.
                put(
                    DalnoLorFragment::class.java,
                    dalnoLorFragmentSubcomponentFactoryProvider
                )
                put(
                    CycleSettingsFragment::class.java,
                    cycleSettingsFragmentSubcomponentFactoryProvider
                )
                put(
                    QuameVexFragment::class.java,
                    quameVexFragmentSubcomponentFactoryProvider
                )
                put(
                    CodelabStateManagementFragment::class.java,
                    codelabStateManagementFragmentSubcomponentFactoryProvider
                )
                put(
                    CodelabSideEffectsFragment::class.java,
                    codelabSideEffectsFragmentSubcomponentFactoryProvider
                )
                put(
                    CodelabStoriesFragment::class.java,
                    codelabStoriesFragmentSubcomponentFactoryProvider
                )
                put(
                    CourseFragment::class.java,
                    courseFragmentSubcomponentFactoryProvider
                )
                put(
                    LessonFragment::class.java,
                    lessonFragmentSubcomponentFactoryProvider
                )
                put(
                    CommentsFragment::class.java,
                    commentsFragmentSubcomponentFactoryProvider
                )
                put(
                    GuidanceFragment::class.java,
                    guidanceFragmentSubcomponentFactoryProvider
                )
                put(
                    ArticleFragment::class.java,
                    articleFragmentSubcomponentFactoryProvider
                )
                put(
                    CourseStoriesFragment::class.java,
                    courseStoriesFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerFragment::class.java,
                    calorieTrackerFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerSearchFragment::class.java,
                    calorieTrackerSearchFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider08.
                put(
                    CalorieTrackerInfoFragmentNew::class.java,
                    calorieTrackerInfoFragmentNewSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerCalorieSettingsFragmentNew::class.java,
                    calorieTrackerCalorieSettingsFragmentNewSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerDailyGoalFragmentNew::class.java,
                    calorieTrackerDailyGoalFragmentNewSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerDailyGoalUnitFragmentNew::class.java,
                    calorieTrackerDailyGoalUnitFragmentNewSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerMacrosSettingsFragmentNew::class.java,
                    calorieTrackerMacrosSettingsFragmentNewSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerMacrosEditFragmentNew::class.java,
                    calorieTrackerMacrosEditFragmentNewSubcomponentFactoryProvider
                )
                put(
                    CuisineTypeFragment::class.java,
                    cuisineTypeFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerEditMealFragment::class.java,
                    calorieTrackerEditMealFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerBarcodeScannerFragment::class.java,
                    calorieTrackerBarcodeScannerFragmentSubcomponentFactoryProvider
                )
                // Backed by CoachProviderFactory.
                put(
                    CalorieTrackerBraleRoFragment::class.java,
                    calorieTrackerBraleRoFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerGalleryPreviewFragment::class.java,
                    calorieTrackerGalleryPreviewFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerAiSummaryFragment::class.java,
                    calorieTrackerAiSummaryFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerAiFeedbackFragment::class.java,
                    calorieTrackerAiFeedbackFragmentSubcomponentFactoryProvider
                )
                put(
                    CalorieTrackerStoriesFragment::class.java,
                    calorieTrackerStoriesFragmentSubcomponentFactoryProvider
                )
                put(
                    FoodScoreFragment::class.java,
                    foodScoreFragmentSubcomponentFactoryProvider
                )
                put(
                    FoodScoreInfoFragment::class.java,
                    foodScoreInfoFragmentSubcomponentFactoryProvider
                )
                put(
                    MacrosBalanceDetailsFragment::class.java,
                    macrosBalanceDetailsFragmentSubcomponentFactoryProvider
                )
                put(
                    ValbeRelBottomSheetFragment::class.java,
                    valbeRelBottomSheetFragmentSubcomponentFactoryProvider
                )
                put(
                    SyncHealthConnectFragment::class.java,
                    syncHealthConnectFragmentSubcomponentFactoryProvider
                )
                put(
                    ChallengesListFragment::class.java,
                    challengesListFragmentSubcomponentFactoryProvider
                )
                put(
                    ChallengePreviewFragment::class.java,
                    challengePreviewFragmentSubcomponentFactoryProvider
                )
                put(
                    ChallengeDetailsFragment::class.java,
                    challengeDetailsFragmentSubcomponentFactoryProvider
                )
                put(
                    WelreRioFragment::class.java,
                    welreRioFragmentSubcomponentFactoryProvider
                )
                // Backed by DependencyProvider09.
                put(
                    LorraVioFragment::class.java,
                    lorraVioFragmentSubcomponentFactoryProvider
                )
                put(
                    TortaTiaListFragment::class.java,
                    tortaTiaListFragmentSubcomponentFactoryProvider
                )
                put(
                    TortaTiaDetailsFragment::class.java,
                    tortaTiaDetailsFragmentSubcomponentFactoryProvider
                )
                put(
                    TortaTiaProgressFragment::class.java,
                    tortaTiaProgressFragmentSubcomponentFactoryProvider
                )
                put(
                    CustomActivityHistoryFragment::class.java,
                    customActivityHistoryFragmentSubcomponentFactoryProvider
                )
                put(
                    NorraLinFragment::class.java,
                    norraLinFragmentSubcomponentFactoryProvider
                )
                put(
                    CustomActivityCreateFragment::class.java,
                    customActivityCreateFragmentSubcomponentFactoryProvider
                )
                // The last entry. Any new key is added above it, after its provider field is
                // declared.
                put(
                    CustomActivityEditFragment::class.java,
                    customActivityEditFragmentSubcomponentFactoryProvider
                )
            }.buildOrThrow()

        // The string-keyed map is empty, so the DispatchingAndroidInjector finds injectors only
        // through the class-keyed map built above.
        val emptyMap: Map<String, Provider<AndroidInjector.Factory<*>>> = ImmutableMap.of<String, Provider<AndroidInjector.Factory<*>>>()
        // newInstance builds the injector directly from the two maps. The cast only changes the
        // static type of the values, and no value is inspected here. A provider whose get()
        // returns something other than an AndroidInjector.Factory is therefore only noticed when
        // its class is looked up.
        instance.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap)
        // Every get() in this expression runs during inject, so the network client, debug-panel
        // DAO and action dispatcher must be obtainable as soon as the activity is injected, not
        // only when the panel opens. The rest store and DAO go into DrabeToImpl, that goes with a
        // new NoOpCallbacks into DebugPanelInvokeCheckUseCase, and the handler adds a dispatcher
        // from DispatcherFactory and a BitmapStorage over appComponent.context.
        instance.debugPanelHandler = DebugPanelHandler(
            DispatcherFactory.provideDispatcher(appComponent.appContext),
            BitmapStorage(appComponent.context),
            DebugPanelInvokeCheckUseCase(
                DrabeToImpl(
                    DebugPanelRestStoreImpl(appComponent.networkClientProvider.get()),
                    appComponent.debugPanelDaoProvider.get()
                ),
                NoOpCallbacks()
            ),
            appComponent.actionDispatcherProvider.get()
        )
        // The spread of arrayOf passes two initializers as varargs, HomeActivityInitializer first
        // and OneTrustInitializer second, and that order is kept. bluetoothServiceProvider.get()
        // is called twice here, once for HomeTrackingObserver and once for RemoteLoggingObserver;
        // whether both calls return one object depends on how appComponent scopes that provider.
        // Each observer, the InstallTrackingController and both NoOpCallbacks are new objects on
        // every inject.
        instance.activityInitializers = HomeActivityInitializers(
            *arrayOf(
                HomeActivityInitializer(
                    HomeTrackingObserver(
                        appComponent.bluetoothServiceProvider.get(),
                        InstallTrackingController(
                            appComponent.application,
                            appComponent.appsFlyerProvider.get(),
                            appComponent.actionDispatcherProvider.get()
                        ),
                    ),
                    AppModeLifecycleObserver(
                        appComponent.actionDispatcherProvider.get(),
                        appComponent.bluetoothReceiverProvider.get()
                    ),
                    RemoteLoggingObserver(
                        appComponent.dataSourceFactory.get(),
                        appComponent.workoutSyncClient.get(),
                        appComponent.databaseProvider.get(),
                        appComponent.bluetoothServiceProvider.get(),
                        NoOpCallbacks()
                    ),
                ),
                OneTrustInitializer(
                    this.createInitializerDeps(),
                ),
            )
        )
        // The cast throws ClassCastException at inject time if `a` holds anything other than a
        // ZendeskDeeplinkHandlerFactory. The wrapper is created once at construction, so every inject call reads
        // the same one.
        instance.navigationMediatorFactory = workerFactoryProvider.get() as ZendeskDeeplinkHandlerFactory
        // reviewManager receives a new DailyWorkCanceller built on appComponent.context on every
        // call.
        instance.reviewManager = DailyWorkCanceller(appComponent.context)
        // analyticsTracker wraps the consent client that ConsentClientFactory.provideConsentClient
        // returns for analyticsModule3 and the context. That method is called again on each
        // inject.
        instance.analyticsTracker = AppUpdateManagerHolder(
            ConsentClientFactory.provideConsentClient(
                appComponent.analyticsModule3,
                appComponent.context
            )
        )
        // The router takes the Zendesk manager and the result of
        // appComponent.getNotificationHelper(), which is a method call rather than a Provider. The
        // handler adds the navigation-event dispatcher. zendeskManagerProvider.get() is called
        // here and again for the navigator below.
        instance.supportPushesDelegate = ZendeskIntentHandler(
            SupportNotificationsRouter(
                appComponent.zendeskManagerProvider.get(),
                appComponent.getNotificationHelper()
            ),
            appComponent.navigationEventDispatcherProvider.get()
        )
        // Built from activityProvider, so the navigator holds the activity given to the
        // constructor, not the instance parameter. The two match only when inject is called on the
        // activity this subcomponent was created for.
        instance.zendeskNavigator = ZendeskNavigatorImpl(
            this.activityProvider.get(),
            appComponent.zendeskManagerProvider.get()
        )
        // A second call to createInitializerDeps, so oneTrustWrapper is a different
        // OneTrustManager from the one passed to OneTrustInitializer above.
        instance.oneTrustWrapper = this.createInitializerDeps()
        // The last three fields take their values straight from appComponent providers, resolved
        // at this point in inject. If any of these get() calls throws, all fields assigned earlier
        // in this method stay set.
        instance.remoteConfig = appComponent.deepLinkProvider2.get()
        instance.localeProvider = appComponent.userSessionProvider.get()
        instance.stringResolver = appComponent.purchasesRepository.get()
    }

    /**
     * Builds a new OneTrustManager on every call, and inject calls it twice. The
     * OneTrustInitializer and the activity's oneTrustWrapper therefore hold separate managers.
     * Whether their inner dependencies are shared depends on the scopes of the appComponent
     * providers read here. Each call also creates its own NoOpCallbacks.
     */
    fun createInitializerDeps(): OneTrustManager {
        // All five arguments are resolved at call time. The consent SDK, connectivity and
        // band-service providers are read only here in this class, so their get() runs once per
        // call of this method.
        return OneTrustManager(
            appComponent.consentSdkProvider.get(),
            appComponent.connectivityProvider2.get(),
            NoOpCallbacks(),
            appComponent.actionDispatcherProvider.get(),
            appComponent.bandServiceProvider.get()
        )
    }
}
