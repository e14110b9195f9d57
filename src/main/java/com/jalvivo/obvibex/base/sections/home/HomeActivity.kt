/*
 * Hosts the app's navigation graph and a Compose overlay, and turns launch intents, configuration
 * changes and permission results into actions dispatched to the home view model. onCreate sets
 * things up in a fixed order: window and splash setup, then super.onCreate, then the layout and
 * nav controller. After that it either restores the saved back stack or hands the first navigation
 * to NavigationStartObserver, and finally handles deep-link, push and launch-source tracking. The
 * helper classes from the home package are each given the activity itself. The public launchers,
 * nav fields and homeViewModel are the state this activity exposes to them.
 */
package com.jalvivo.obvibex.base.sections.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.startup2.AppLaunchAction
import app.cache.redux.CacheAction
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.workoutme.R
import app.consent.OneTrustManager
import consents2.RelaunchOneTrust
import dagger.android.DispatchingAndroidInjector
import debugpanel3.DebugPanelHandler
import app.deeplink2.DeepLinkAction
import home.ActivityResultHandler
import home.AutoRotateListener
import home.FlowTimingTracker
import home.HomeActivityContent
import home.HomeViewModel
import home.HomeViewModelFactory
import home.LifecycleStartedCollector
import home.LogoutEventsObserver
import home.UiEffectHandler
import home.LogoutEventsObserver2
import home.NavDestinationListener
import home.NavigationStartObserver
import home.OrientationObserver
import home.OrientationRequestsObserver
import home.PermissionStatusHandler
import home.PermissionsResultHandler
import home.ResultCodeHandler
import app.init.HomeActivityInitializers
import app.injection.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.launch.LaunchStrategyMapper
import app.deeplink3.LaunchModel
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import logging.Logger
import app.navigation7.ZendeskDeeplinkHandler
import app.providers.ZendeskDeeplinkHandlerFactory
import app.navigation9.navigateGraphPreservingIntentData
import permissions.PermissionAction
import zendesk2.ZendeskIntentHandler
import app.di.provider4.RedirectLinkAction
import app.provider.DailyWorkCanceller
import app.update.AppUpdateManagerHolder
import sdk.management.firebase.RemoteConfigManager2
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder
import viewmodel.factory.ZendeskNavigatorImpl
import java.util.ConcurrentModificationException

/**
 * The injector, locale and string-provider interfaces are implemented by returning injected
 * fields, so callers that see only those interfaces get the same instances the activity received.
 */
internal class HomeActivity : AppCompatActivity(), HasAndroidInjector, LocaleInfoProvider, StringProviderHolder {

    @Inject
    lateinit var navigationStarter: Provider<HomeViewModel>

    /**
     * Built lazily with HomeViewModelFactory(this) as the initializer, so the view model is
     * created on first use. Every dispatch in this activity goes through this one instance.
     */
    val homeViewModel by lazy(HomeViewModelFactory(this))

    /**
     * Launchers are registered in field initializers, before the activity reaches STARTED.
     * registerForActivityResult throws if it is called at or after STARTED.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionsResultHandler(this))
    /**
     * Entries are read back in the order they were put in.
     */
    val permissionResults: LinkedHashMap<Permission, Boolean> = LinkedHashMap()
    /**
     * A second multiple-permission launcher whose results go to PermissionStatusHandler instead of
     * PermissionsResultHandler, so the two request paths are reported separately.
     */
    val backgroundPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionStatusHandler(this))

    val intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )
    /**
     * Handles requests that arrive as an IntentSender rather than an Intent; ResultCodeHandler
     * receives the result.
     */
    val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ResultCodeHandler(this)
    )

    /**
     * A single listener instance is kept so that the same object can be removed in onDestroy. A
     * new instance there would not match the registered one.
     */
    private val navControllerListener = NavDestinationListener(this)

    @Inject
    lateinit var launchStrategyMapper: LaunchStrategyMapper

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    @Inject
    lateinit var debugPanelHandler: DebugPanelHandler

    @Inject
    lateinit var activityInitializers: HomeActivityInitializers

    @Inject
    lateinit var navigationMediatorFactory: ZendeskDeeplinkHandlerFactory

    @Inject
    lateinit var reviewManager: DailyWorkCanceller

    @Inject
    lateinit var analyticsTracker: AppUpdateManagerHolder

    @Inject
    lateinit var supportPushesDelegate: ZendeskIntentHandler

    @Inject
    lateinit var zendeskNavigator: ZendeskNavigatorImpl

    @Inject
    lateinit var oneTrustWrapper: OneTrustManager

    @Inject
    lateinit var remoteConfig: RemoteConfigManager2

    @Inject
    lateinit var localeProvider: LocaleInfo

    override val localeInfo: LocaleInfo
        get() = localeProvider

    @Inject
    lateinit var stringResolver: StringProvider

    override val provider: StringProvider
        get() = stringResolver

    /**
     * These are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    lateinit var navGraph: NavGraph
    lateinit var navigationMediator: ZendeskDeeplinkHandler

    /**
     * Nullable, and cleared in onDestroy after disable() is called.
     */
    var orientationListener: AutoRotateListener? = null

    var pendingCheck: Boolean? = null

    /**
     * Seeded in onCreate, so the first config change is compared against the real starting
     * orientation rather than 0, which is ORIENTATION_UNDEFINED.
     */
    private var lastOrientation: Int = 0

    /**
     * Holds the locales the current resources were built with; onConfigurationChanged compares
     * against it to detect a language change.
     */
    private var currentLocales: LocaleList? = null

    /**
     * Keeps the parent job from observeNavigationEvents so that a later call can cancel the
     * earlier collectors instead of running two sets.
     */
    private var navigationEventsJob: Job? = null

    /**
     * The debug panel handler sees every touch before normal dispatch. An IllegalArgumentException
     * from the view hierarchy is logged, and the event is reported as not consumed (false) instead
     * of crashing.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        debugPanelHandler.handleTouch(window.decorView, event)
        return try {
            super.dispatchTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Logger.logError(e)
            false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.log("Home activity: config changed")
        super.onConfigurationChanged(newConfig)

        // Only one branch runs per call, checked in order. For example, a rotation to landscape
        // that also changes locales dispatches onOrientationChanged(true) and skips the cache
        // invalidation on that call.
        if (lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation
            homeViewModel.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        } else if (newConfig.locales != currentLocales) {
            // A locale change invalidates cached data through the store instead of recreating the
            // activity.
            currentLocales = newConfig.locales
            homeViewModel.dispatch(CacheAction.LaunchInvalidationAction)
        } else {
            // Any other configuration change starts the screen over
            restartActivity()
            homeViewModel.observeAppLaunch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Both bars use transparent colors; SystemBarStyle.auto picks light or dark icons from the
        // system's night mode.
        val systemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(systemBarStyle, systemBarStyle)
        // The ALWAYS cutout mode exists only from API 30 (R). Older releases fall back to
        // SHORT_EDGES, which extends content into cutouts only on the short edges of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        } else {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // installSplashScreen must run before super.onCreate. The splash stays on screen for as
        // long as the FlowTimingTracker condition returns true.
        val splashScreen = installSplashScreen()
        val splashScreenCondition = FlowTimingTracker(this)
        splashScreen.setKeepOnScreenCondition(splashScreenCondition)

        super.onCreate(savedInstanceState)
        // Read after super.onCreate so that the first locale comparison has the activity's
        // starting locales.
        currentLocales = resources.configuration.locales

        setContentView(R.layout.home_activity)
        // The lookup is nullable, so the Compose overlay is skipped rather than failing if the
        // layout has no such container.
        val composeView: ComposeView? = findViewById(R.id.composeContainer)
        // The composition is disposed when the view tree's lifecycle owner, this activity, is
        // destroyed.
        composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView?.setContent {
            HomeActivityContent(this@HomeActivity)
        }

        // The cast throws if the container is empty or holds another fragment type.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        navController = navHostFragment.navController
        // Inflating does not set the graph on the controller; on restore it is attached just
        // below.
        navGraph = navController.navInflater.inflate(R.navigation.root_graph)
        navController.addOnDestinationChangedListener(navControllerListener)
        // This needs navController, so it must come after it; observeNavigationEvents reads this
        // field.
        navigationMediator = navigationMediatorFactory.create(navController, zendeskNavigator)

        // Present only when onSaveInstanceState stored a navigation bundle before the activity was
        // recreated.
        val savedNavigationState: Bundle? = savedInstanceState?.getBundle(KEY_NAVIGATION_STATE)
        Logger.tag("Deep links")
        Logger.log("observeNavigationStart")
        // On restore, the saved back stack is applied when the graph is set, so restoreState must
        // come first; setting the graph then keeps the user where they were, with no start
        // arguments. Command collection starts here directly. A fresh start leaves it to
        // NavigationStartObserver.
        if (savedNavigationState != null) {
            navController.restoreState(savedNavigationState)
            navController.navigateGraphPreservingIntentData(
                this,
                navGraph,
                null
            )
            observeNavigationEvents()
        } else {
            lifecycleScope.launch {
                NavigationStartObserver(this@HomeActivity).observe()
            }
        }

        // The initializers receive the activity after its nav fields and mediator have been
        // assigned.
        activityInitializers.initialize(this)

        lastOrientation = resources.configuration.orientation
        // Each observer runs in its own coroutine in lifecycleScope, so they run side by side and
        // are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            OrientationRequestsObserver(this@HomeActivity).observe()
        }

        lifecycleScope.launch {
            OrientationObserver(this@HomeActivity).observe()
        }

        Logger.tag("Deep links")
        Logger.log("onCreate $this, savedInstanceState: $savedInstanceState, deepLink: ${intent?.dataString}")
        // Support pushes put their data in a nested bundle under the navigation deep-link extras
        // key. Its path entry is used only when the intent carries no data URI.
        val pushExtras = intent.extras?.getBundle(SUPPORT_PUSH_EXTRA_DATA_KEY)
        val appDeepLink = intent.dataString ?: pushExtras?.getString(SUPPORT_PUSH_EXTRA_DATA_PATH)
        // Both validators get the same link, which is null when neither source has one. APP_START
        // marks this launch path, as opposed to APP_FROM_EXTERNAL in onNewIntent.
        homeViewModel.dispatch(DeepLinkAction.Validate(appDeepLink, DeepLinkMode.APP_START))
        homeViewModel.dispatch(RedirectLinkAction.Validate(appDeepLink))

        // Uses the nested push bundle when present, otherwise the top-level extras.
        val notificationData =
            intent.extras?.getBundle(SUPPORT_PUSH_EXTRA_DATA_KEY) ?: intent.extras
        val launchModel = notificationData?.let {
            // orEmpty turns missing keys into empty strings, so the isNotEmpty checks below treat
            // absent and empty values alike.
            val campaignTitle = it.getString(CAMPAIGN_TITLE_KEY).orEmpty()
            val campaignDescription = it.getString(CAMPAIGN_MESSAGE_KEY).orEmpty()
            // The order of checks decides the model: the insights flag, then the workout-schedule
            // flag, then title plus message, then the discount flag. For example, title fasting
            // with message 16:8 gives LocalFastingLaunchModel("16:8"). A title with an empty
            // message falls through to the discount check, and with no flags set ends at
            // NoLaunchModel.
            when {
                it.getBoolean(INSIGHTS_PUSH_KEY) -> LaunchModel.InsightsLaunchModel
                // Only the message is passed on for a workout-schedule push; the title is not
                // used.
                it.getBoolean(WORKOUT_SCHEDULE_PUSH_KEY) -> LaunchModel.PelbeVikLaunchModel(
                    campaignDescription
                )
                campaignTitle.isNotEmpty() && campaignDescription.isNotEmpty() ->
                    if (campaignTitle == FASTING_KEY) {
                        LaunchModel.LocalFastingLaunchModel(campaignDescription)
                    } else {
                        LaunchModel.SimpleNotificationLaunchModel(
                            campaignTitle,
                            campaignDescription
                        )
                    }
                it.getBoolean(DISCOUNT_PUSH_KEY, false) -> LaunchModel.DismissLaunchModel
                else -> LaunchModel.NoLaunchModel
            }
        } ?: LaunchModel.NoLaunchModel
        // Dispatched on every onCreate, recreations included, and also when the model is
        // NoLaunchModel.
        homeViewModel.dispatch(AppLaunchAction.TrackLaunchFromPush(launchModel))

        // The raw intent also goes to the support-push delegate, alongside the deep-link
        // validation above.
        supportPushesDelegate.handlePushIntent(intent)

        lifecycleScope.launch {
            LogoutEventsObserver(this@HomeActivity).observe()
        }
        lifecycleScope.launch {
            LogoutEventsObserver2(this@HomeActivity).observe()
        }

        lifecycleScope.launch {
            // LifecycleStartedCollector is called as a function inside its own coroutine.
            LifecycleStartedCollector(this@HomeActivity)()
        }

        Logger.log("Home activity: created")
    }

    override fun onDestroy() {
        Logger.tag("Deep links")
        Logger.log("onDestroy $this")
        // The listener is released before super.onDestroy, while navController is still usable.
        // The mediator's collections end with the lifecycle (observeNavigationEvents).
        navController.removeOnDestinationChangedListener(navControllerListener)

        // disable() stops orientation callbacks; clearing the field drops the activity's reference
        // to the listener.
        orientationListener?.disable()
        orientationListener = null

        // A ConcurrentModificationException from super.onDestroy is logged and swallowed, so
        // teardown finishes without crashing.
        try {
            super.onDestroy()
        } catch (e: ConcurrentModificationException) {
            Logger.logError(e)
        }
    }

    /**
     * Unlike onCreate, only the intent's data URI is validated here, not the nested push path, and
     * no launch model is tracked.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.tag("Deep links")
        Logger.log("Handle new intent ${intent.dataString}")
        val appDeepLink = intent.dataString
        homeViewModel.dispatch(DeepLinkAction.Validate(appDeepLink, DeepLinkMode.APP_FROM_EXTERNAL))
        homeViewModel.dispatch(RedirectLinkAction.Validate(appDeepLink))

        supportPushesDelegate.handlePushIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This is the requestPermissions callback, separate from the launchers above. permissions
        // and grantResults are parallel arrays, so the index pairs each name with its result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted ACTIVITY_RECOGNITION is reported. For example, CAMERA and
        // ACTIVITY_RECOGNITION with GRANTED and DENIED dispatch nothing.
        permissions.forEachIndexed { index, permission ->
            if (permission == Manifest.permission.ACTIVITY_RECOGNITION &&
                grantResults[index] == PackageManager.PERMISSION_GRANTED
            ) {
                val map = mapOf(Permission.ACTIVITY_RECOGNITION to PermissionStatus.GRANTED)
                homeViewModel.dispatch(PermissionAction.PermissionStatusChanged(map))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState can return null. In that case the key holds null, and onCreate takes the
        // fresh-start path.
        outState.putBundle(KEY_NAVIGATION_STATE, navController.saveState())
    }

    override fun onStart() {
        // Runs on every start, so user properties follow the current font scale and screen size.
        // Each value is sent as a one-element string list; for example, fontScale 1.15 is sent as
        // a list holding "1.15".
        super.onStart()
        val fontScale = resources.configuration.fontScale
        val screenWidthDp = resources.configuration.screenWidthDp
        val screenHeightDp = resources.configuration.screenHeightDp
        homeViewModel.analytics.tracker.setUserProperties(
            mapOf(
                KEY_FONT_SCALE to listOf(fontScale.toString()),
                KEY_WIDTH_DP to listOf(screenWidthDp.toString()),
                KEY_HEIGHT_DP to listOf(screenHeightDp.toString())
            )
        )
    }

    fun observeNavigationEvents() {
        // Cancelling the previous parent job also cancels its two child collectors, so repeated
        // calls leave only one pair running.
        navigationEventsJob?.cancel("Resubscribing to navigation events")
        navigationEventsJob = lifecycleScope.launch {
            // The two collections run in sibling coroutines, so either one can suspend
            // indefinitely without holding up the other.
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    navigationMediator.observeNavControllerState()
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    navigationMediator.observeZendeskNavigatorState()
                }
            }
        }
    }

    /**
     * The current intent's extras and data are emptied before finishing, and the replacement is
     * started with a new explicit intent, so no deep link or push data is carried over.
     */
    fun restartActivity() {
        intent.extras?.clear()
        intent.data = null
        finish()
        startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
    }

    /**
     * Starts the consent SDK again for the account named in the effect, through [UiEffectHandler].
     */
    suspend fun relaunchOneTrust(effect: RelaunchOneTrust) = UiEffectHandler(this, effect).handle()

    companion object {
        // The push keys must match the names senders put into the notification data;
        // KEY_NAVIGATION_STATE pairs onSaveInstanceState with onCreate.
        private const val KEY_NAVIGATION_STATE = "navigationState"
        private const val KEY_FONT_SCALE = "fontScale"
        private const val KEY_WIDTH_DP = "screenWidthDp"
        private const val KEY_HEIGHT_DP = "screenHeightDp"
        private const val SUPPORT_PUSH_EXTRA_DATA_KEY = "android-support-nav:controller:deepLinkExtras"
        private const val SUPPORT_PUSH_EXTRA_DATA_PATH = "path"
        private const val CAMPAIGN_TITLE_KEY = "title"
        private const val CAMPAIGN_MESSAGE_KEY = "message"
        private const val INSIGHTS_PUSH_KEY = "insights_push"
        private const val WORKOUT_SCHEDULE_PUSH_KEY = "workout_schedule_push"
        private const val FASTING_KEY = "fasting"
        private const val DISCOUNT_PUSH_KEY = "discount_push"
    }
}
