/*
 * Turns Health Connect user actions into analytics events, navigation, redux dispatches and UI
 * effects. Each override usually records an event on the tracker first and then acts: it opens a
 * deep link or the store, launches Health Connect, pops the sync screen, or dispatches a
 * HealthConnectAction with results read from the permission sources or the data store. The class
 * keeps no state of its own. Everything it touches comes in through the constructor, and the
 * navigator bundle's context supplies the nav controller, resources and Android context. Several
 * methods turn `isUpdate` into "update" or "initial" for the event's activation type.
 */
package landatix.redux

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import healthconnect.HealthConnectBannerStatus
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectOpenSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.workoutme.R
import app.triggers.DeepLinkLauncher
import app.navigation.DestinationType
import app.redux.ActionDispatcher
import app.healthconnect.events.HealthConnectBannerCloseTapEvent
import app.healthconnect.events.HealthConnectConnectScreenViewEvent
import app.healthconnect.events.HealthConnectDataSyncSuccessEvent
import app.healthconnect.events.HealthConnectInstallScreenViewEvent
import app.healthconnect.events.HealthConnectOpenStoreTapEvent
import app.healthconnect.events.HealthConnectOpenTapEvent
import app.healthconnect.events.HealthConnectPermissionNeededPopupViewEvent
import app.healthconnect.events.PrivacyPolicyOpenEvent
import app.factories6.FeatureAccessState
import fitness.permissions.FitnessDataPermissionsState
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.HealthPermissionsSource
import fitness.permissions.PermissionsRequester
import healthdatastore.HealthConnectDataStore
import healthmetrics.HealthConnectAction
import app.factories2.HealthConnectSyncController
import app.locale.formatting.LocalizedStrings
import logging.Logger
import app.nav.bundle.NavigatorBundle
import bracelets.di.NavigationUtils
import app.onboarding.StartOnboardingAction
import healthconnect.HealthConnectPermission
import healthconnect.PermissionState
import healthconnect2.HealthConnectTracker
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher

/**
 * Implements HealthConnectSyncController. It has two permission sources: one re-queries the
 * overall permissions UI state, and the other reads per-type permission details and the list of
 * required permissions.
 */
internal class HealthConnectActionHandler(
    private val healthConnectStateProvider: PermissionsRequester,
    private val healthConnectPermissionsProvider: HealthPermissionsSource,
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: NavigatorBundle,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val analytics: HealthConnectTracker,
    private val healthConnectDataStore: HealthConnectDataStore,
    private val localizationProvider: LocalizedStrings
) : HealthConnectSyncController {

    /**
     * Records the privacy-policy event before navigating, then fills the policies deep link with
     * the policy's title and link and launches it on the nav controller.
     */
    override fun clearState() {
        analytics.trackAction(PrivacyPolicyOpenEvent)
        val policy = coordinator.getPolicyInfo(PolicyType.PRIVACY_POLICY)

        DeepLinkLauncher.launch(
            coordinator.context.navController,
            coordinator.context.context.getString(R.string.deep_link_policies, policy.title, policy.link)
        )
    }

    /**
     * The result of checkPermissions is not used here. Afterwards the permissions user property is
     * set to an empty list, which is the reverse of processResult, where that list is filled.
     */
    override suspend fun loadBannerStatuses() {
        healthConnectPermissionsProvider.checkPermissions()
        analytics.updateUserProperties(mapOf("health_connect_permissions" to emptyList<String>()))
    }

    override fun syncNewData(
        screenName: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
        dataType: HealthConnectSyncDataType,
        sourcePackageNames: Set<String>,
        sourceDeviceNames: Set<String>,
        sourceDeviceTypes: Set<String>
    ) {
        // An event is sent only when at least one source set is non-empty. With all three sets
        // empty nothing is tracked. For example, packages {"a", "b"} and no devices give
        // dataSourceApps "a,b" and empty device strings.
        if (sourcePackageNames.isNotEmpty() ||
            sourceDeviceNames.isNotEmpty() ||
            sourceDeviceTypes.isNotEmpty()
        ) {
            analytics.trackAction(
                HealthConnectDataSyncSuccessEvent(
                    screenName = when (screenName) {
                        // These `when` blocks are expressions over enums with no `else` branch.
                        // Adding a constant to the screen or data-type enum therefore fails to
                        // compile until it is given a label here. NONE is the only screen that
                        // maps to an empty label.
                        HealthConnectSyncScreen.NONE -> ""
                        HealthConnectSyncScreen.FITNESS_SCREEN -> "statistics"
                        HealthConnectSyncScreen.WEIGHT_HISTORY -> "weight_data_screen"
                        HealthConnectSyncScreen.MANAGE_PERSONAL_DATA -> "personal_data"
                        HealthConnectSyncScreen.MEASUREMENTS -> "measurements"
                        HealthConnectSyncScreen.ADD_SLEEP_DATA -> "add_sleep_data"
                        HealthConnectSyncScreen.SLEEP_DASHBOARD -> "sleep_statistics_screen"
                        HealthConnectSyncScreen.HEART_RATE_DASHBOARD -> "heart_rate_statistics_screen"
                        HealthConnectSyncScreen.STEP_DASHBOARD -> "steps_statistics_screen"
                        HealthConnectSyncScreen.STEP_HISTORY -> "steps_data_screen"
                        HealthConnectSyncScreen.STRESS_SCREEN -> "stress"
                        HealthConnectSyncScreen.HOME_SCREEN -> "home_screen"
                        HealthConnectSyncScreen.SCALE_SCREEN -> "scale_details"
                        HealthConnectSyncScreen.UNUSUAL_WEIGHT -> "unusual_weight"
                    },
                    source = when (syncSource) {
                        // Only FITNESS_TRACKER is singled out. Every other sync source is reported
                        // as "app".
                        HealthConnectSyncSource.FITNESS_TRACKER -> "fitness_tracker"
                        else -> "app"
                    },
                    dataType = when (dataType) {
                        HealthConnectSyncDataType.STEPS -> "steps"
                        HealthConnectSyncDataType.SLEEP -> "sleep"
                        HealthConnectSyncDataType.WEIGHT -> "weight"
                        HealthConnectSyncDataType.BODY_FAT -> "body_fat"
                        HealthConnectSyncDataType.WORKOUTS -> "exercise"
                        HealthConnectSyncDataType.CALORIES -> "total_calories_burned"
                        HealthConnectSyncDataType.HEART_RATE -> "heart_rate"
                        HealthConnectSyncDataType.HRV -> "heart_rate_variability"
                    },
                    dataSourceDevices = sourceDeviceNames.joinToString(","),
                    dataSourceDeviceTypes = sourceDeviceTypes.joinToString(","),
                    dataSourceApps = sourcePackageNames.joinToString(",")
                )
            )
        }
    }

    /**
     * Records the store-tap event and then opens the Health Connect store listing. It tries the
     * store URI first and uses the web link only if no activity can handle that URI.
     */
    override fun grantPermissionClick(callSource: HealthConnectCallSource, isUpdate: Boolean) {
        val category = HealthConnectTracker.sourceToCategory(callSource)
        val permissionUpdate = if (isUpdate) "update" else "initial"
        analytics.trackAction(
            HealthConnectOpenStoreTapEvent(
                activationType = permissionUpdate,
                eventSource = category
            )
        )

        val context = coordinator.context.context
        val res = coordinator.context.resources

        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(res.getString(R.string.health_connect_google_play_uri))
        ).apply {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when this context is not an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { intent ->
            try {
                context.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
                // No store app available, fall back to the web listing
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(res.getString(R.string.health_connect_google_play_web_link))
                ).apply {
                    // The fallback start is not wrapped in a try. If nothing handles the web link
                    // either, the ActivityNotFoundException reaches the caller.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also { webIntent ->
                    context.startActivity(webIntent)
                }
            }
        }
    }

    /**
     * Builds one banner status for each of the seven listed sources. associateWith keeps the
     * listed order, and because it is inline the suspending data-store lookup can run inside its
     * lambda. The map is dispatched once, after all lookups finish.
     */
    override suspend fun refreshBannerStatuses() {
        // Banner state is read from the data store for every screen that can show the banner
        val statuses = sequenceOf(
            HealthConnectCallSource.STATISTICS,
            HealthConnectCallSource.TRAININGS,
            HealthConnectCallSource.CALORIE_TRACKER,
            HealthConnectCallSource.HR_DASHBOARD,
            HealthConnectCallSource.SLEEP_DASHBOARD,
            HealthConnectCallSource.STEPS_DASHBOARD,
            HealthConnectCallSource.STRESS_LEVEL_DASHBOARD
        ).associateWith { source ->
            HealthConnectBannerStatus(healthConnectDataStore.isSourceGranted(source))
        }
        actionDispatcher.dispatch(HealthConnectAction.BannerStatusesLoaded(statuses))
    }

    /**
     * Updates the stored banner status for this source before recording visibility with open =
     * true. openGooglePlay records the same visibility call with open = false and does not touch
     * the store.
     */
    override suspend fun valbeRel(callSource: HealthConnectCallSource, isUpdate: Boolean) {
        healthConnectDataStore.updateBannerStatus(callSource)
        analytics.trackVisibility(callSource, isUpdate, open = true)
    }

    /**
     * Does nothing unless the HEALTH_CONNECT feature is enabled. The result is cast to
     * FitnessDataPermissionsState, so any other returned type throws ClassCastException before
     * anything is dispatched.
     */
    override suspend fun processResult(featureAccess: FeatureAccessState) {
        if (featureAccess.isEnabled(Feature.HEALTH_CONNECT)) {
            val permissions = healthConnectPermissionsProvider.requestPermissions() as FitnessDataPermissionsState
            // Dispatches the permissions to the store first. Only then is the analytics user
            // property rebuilt from the same object.
            actionDispatcher.dispatch(HealthConnectAction.PermissionsInfoLoaded(permissions))
            analytics.updateUserProperties(
                buildMap {
                    // Nine permission fields are each passed to addPermission together with a
                    // label, and the labels follow the data-type names used in syncNewData. Which
                    // entries end up in the list is decided by addPermission.
                    put(
                        "health_connect_permissions",
                        buildList<String> {
                            HealthConnectTracker.addPermission(this, permissions.steps, "steps")
                            HealthConnectTracker.addPermission(this, permissions.exercises, "exercise")
                            HealthConnectTracker.addPermission(this, permissions.burntCalories, "total_calories_burned")
                            HealthConnectTracker.addPermission(this, permissions.heartRate, "heart_rate")
                            HealthConnectTracker.addPermission(this, permissions.heartRateVariability, "heart_rate_variability")
                            HealthConnectTracker.addPermission(this, permissions.sleep, "sleep")
                            HealthConnectTracker.addPermission(this, permissions.weight, "weight")
                            HealthConnectTracker.addPermission(this, permissions.bodyFat, "body_fat")
                            HealthConnectTracker.addPermission(this, permissions.nutrition, "nutrition")
                        }
                    )
                }
            )
        }
    }

    /**
     * Only records the install-screen view event. No navigation or state change happens here.
     */
    override fun hideBanner(callSource: HealthConnectCallSource, isUpdate: Boolean) {
        val category = HealthConnectTracker.sourceToCategory(callSource)
        val permission = if (isUpdate) "update" else "initial"

        analytics.trackAction(
            HealthConnectInstallScreenViewEvent(
                activationType = permission,
                eventSource = category
            )
        )
    }

    /**
     * Pops the back stack only when the navigation state is Active and its current destination is
     * the Health Connect sync screen. An inactive state, a null destination or any other
     * destination leaves navigation alone.
     */
    override fun navigate(navigationState: NavigationState) {
        (navigationState as? NavigationState.Active)?.currentNavDestination
            ?.takeIf { it.type == DestinationType.SyncHealthConnect }
            ?.also { coordinator.context.navController.popBackStack() }
    }

    override suspend fun updateState(
        featurePermissionsUiState: FitnessPermissionsUiState,
        callSource: HealthConnectCallSource,
        isUpdate: Boolean
    ) {
        // The open event with source ACTIVATE is recorded whatever the permissions state,
        // including states that end up only logged.
        analytics.trackOpen(callSource, HealthConnectOpenSource.ACTIVATE, isUpdate)
        when (featurePermissionsUiState) {
            is FitnessPermissionsUiState.Prepared -> {
                // The cast is unchecked, so the element types are not verified here. A wrong
                // element type would fail only later, where the list is read.
                @Suppress("UNCHECKED_CAST")
                val required = healthConnectPermissionsProvider.fetchStatus() as List<HealthConnectPermission>
                // The required permissions and the call source go out as a one-off UI effect
                // rather than a redux action.
                uiEffectDispatcher.emitEffect(
                    PermissionState.PermissionsRequired(required, callSource)
                )
            }

            else -> {
                Logger.log("HealthConnect is not supported, cannot open Health Connect permissions")
            }
        }
    }

    /**
     * Records an open from SETTINGS before launching the Health Connect app, so the event is
     * logged even if the launch fails.
     */
    override fun openHealthConnect(callSource: HealthConnectCallSource, isUpdate: Boolean) {
        analytics.trackOpen(callSource, HealthConnectOpenSource.SETTINGS, isUpdate)
        coordinator.context.launchHealthConnectApp()
    }

    override fun openGooglePlay(source: HealthConnectCallSource, isUpdate: Boolean) {
        analytics.trackVisibility(source, isUpdate, open = false)
    }

    /**
     * Re-queries the permissions state and compares it with the state the caller passed in.
     */
    override suspend fun refreshState(state: FitnessPermissionsUiState) {
        val updatedState = healthConnectStateProvider.requestHealthPermissions() as FitnessPermissionsUiState
        // The update is skipped only when both the old and new states are Prepared. UpdateRequired
        // changing to Prepared is dispatched, but Prepared changing to a different Prepared
        // subtype is not.
        if (updatedState !is FitnessPermissionsUiState.Prepared
            || state !is FitnessPermissionsUiState.Prepared
        ) {
            actionDispatcher.dispatch(HealthConnectAction.HealthConnectStateUpdated(updatedState))
        }
    }

    /**
     * Records the open-tap event first, then picks a destination from the call source and the
     * permissions state.
     */
    override suspend fun saveState(
        featurePermissionsUiState: FitnessPermissionsUiState,
        callSource: HealthConnectCallSource,
        isUpdate: Boolean
    ) {
        analytics.trackAction(
            HealthConnectOpenTapEvent(
                screenName = HealthConnectTracker.sourceToScreenName(callSource),
                activationType = if (isUpdate) "update" else "initial",
                eventSource = HealthConnectTracker.sourceToCategory(callSource)
            )
        )

        // MY_PROFILE_SHORT starts onboarding with the Health Connect source and returns, so the
        // permissions state is ignored for that source.
        if (callSource == HealthConnectCallSource.MY_PROFILE_SHORT) {
            actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.HealthConnect))
            return
        }

        when (featurePermissionsUiState) {
            is FitnessPermissionsUiState.Prepared -> {
                // From the profile with the core permissions already granted, go straight to Health Connect
                if (featurePermissionsUiState is FitnessPermissionsUiState.Prepared.Initialized
                    && featurePermissionsUiState.permissionsState.steps.isGranted()
                    && featurePermissionsUiState.permissionsState.exercises.isGranted()
                    && featurePermissionsUiState.permissionsState.burntCalories.isGranted()
                    && callSource == HealthConnectCallSource.MY_PROFILE
                ) {
                    coordinator.context.launchHealthConnectApp()
                } else {
                    // The call source is formatted into the deep-link string through its string
                    // form.
                    NavigationUtils.openUri(
                        coordinator.context.navController,
                        Uri.parse(coordinator.context.context.getString(R.string.deep_link_sync_health_connect, callSource))
                    )
                }
            }

            is FitnessPermissionsUiState.UpdateRequired -> {
                // Opens the install popup deep link with the call source formatted in, passing
                // null for the second openUri argument. States other than Prepared and
                // UpdateRequired do nothing.
                coordinator.context.navController.openUri(
                    coordinator.context.context.getString(
                        R.string.deep_link_install_health_connect_popup,
                        callSource
                    ),
                    null
                )
            }

            else -> {}
        }
    }

    /**
     * Records the connect-screen view and then asks the store to refresh permission info.
     */
    override suspend fun keepBanner(callSource: HealthConnectCallSource, isUpdate: Boolean) {
        val category = HealthConnectTracker.sourceToCategory(callSource)
        val permission = if (isUpdate) "update" else "initial"

        analytics.trackAction(
            HealthConnectConnectScreenViewEvent(
                activationType = permission,
                eventSource = category
            )
        )
        actionDispatcher.dispatch(HealthConnectAction.RefreshPermissionsInfo)
    }

    /**
     * Records the permission-needed popup view, tagged only with the source's category.
     */
    override fun trackViewed(callSource: HealthConnectCallSource) {
        analytics.trackAction(
            HealthConnectPermissionNeededPopupViewEvent(eventSource = HealthConnectTracker.sourceToCategory(callSource))
        )
    }

    /**
     * Refreshes permission info first. A confirmation snackbar follows only for MY_PROFILE, and
     * the close-sync-screen action is dispatched last for every source.
     */
    override suspend fun revokePermissions(callSource: HealthConnectCallSource) {
        actionDispatcher.dispatch(HealthConnectAction.RefreshPermissionsInfo)

        if (callSource == HealthConnectCallSource.MY_PROFILE) {
            val title = localizationProvider.getString(R.string.my_profile_hc_synced_snackbar_title)
            uiEffectDispatcher.emitEffect(
                TextSnackbar(title = title, icon = R.drawable.ic_checkbox_fill)
            )
        }

        actionDispatcher.dispatch(HealthConnectAction.CloseSyncScreen)
    }

    /**
     * Only records the banner close tap, tagged with screen name, category and activation type.
     */
    override fun setupHealthConnect(
        source: HealthConnectCallSource,
        isUpdate: Boolean
    ) {
        analytics.trackAction(
            HealthConnectBannerCloseTapEvent(
                screenName = HealthConnectTracker.sourceToScreenName(source),
                eventSource = HealthConnectTracker.sourceToCategory(source),
                activationType = if (isUpdate) "update" else "initial"
            )
        )
    }
}
