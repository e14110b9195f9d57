/*
 * Carries out the debug panel's side effects: each interactor method reads or writes the injected
 * preference stores, runs the mocked-tag use cases, or sends actions through the shared action
 * dispatcher and snackbars through the UI effect dispatcher. Mocked web tags move both ways:
 * saveMockedPridaTro flattens the grouped request into WebTag rows with toWebTag, and loadState
 * splits the stored rows back into groups with toAccessMapTag. Endpoint overrides live in four
 * fields of the string store. Several methods end by dispatching ClearAppData or LoggedOut, so
 * their preference writes are made before that final dispatch.
 */
package app.debugpanel

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.access.tags.AccessTags
import app.access.tags.MockedPridaTro
import sdk.management.firebase.AnalyticsManager as AnalyticsInitializer
import app.chat.factory.GlobalState
import app.collections.ClearTrainings
import app.di.factory4.PridaTroAction
import app.domain.model.TimeProvider
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.featureflags.FeatureFlagAction
import app.navigation.holder.NavigatorHolder
import app.dalnolor.prefs.DalnoLorPrefs
import app.dalnolor.prefs.DalnoLorStringStore
import agreement.AgreementAction
import auth.logout.LoggedOut
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import app.billing.AccessHistoryEntry
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.workoutme.R
import app.coroutines.DispatcherSet
import debugpanel.AnalyticsLoggingState
import debugpanel.DebugPanelAction
import debugpanel.DebugPanelInteractor
import debugpanel.DebugPanelState
import debugpanel.LogEvent
import debugpanel.SettingsLoaded
import debugpanel2.GetDebugConfigUseCase
import debugpanel2.GetDebugFlagUseCase
import debugpanel2.RemoveSelectedPridaTroUseCase
import debugpanel2.SaveSelectedPridaTroUseCase
import debugpanel3.SnapshotCreator as StateSnapshotSaver
import devicesettings.DeviceSettingsAction.Debug.ReloadAction as ChangeLocaleAction
import file.util.FileUris
import debugmodel.WebTag
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.redux.ActionDispatcher
import logging.Logger

/**
 * Keeps no mutable fields of its own; anything remembered between calls lives in the two injected
 * preference stores.
 */
class DebugPanelCoordinator(
    private val leakCanaryConfigurator: LeakCanaryConfigurator,
    private val preferences: DalnoLorPrefs,
    internal val debugEndpointsPreferences: DalnoLorStringStore,
    internal val actionDispatcher: ActionDispatcher,
    private val analyticsController: AnalyticsInitializer,
    private val debugCoordinator: NavigatorHolder,
    private val timeProvider: TimeProvider,
    private val snapshotCreator: StateSnapshotSaver,
    private val context: Context,
    private val savePridaTroUseCase: SaveSelectedPridaTroUseCase,
    private val removePridaTroUseCase: RemoveSelectedPridaTroUseCase,
    private val getMockedPridaTroUseCase: GetDebugConfigUseCase,
    private val isDebugPanelAvailableUseCase: GetDebugFlagUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher
) : DebugPanelInteractor {

    /**
     * Only persists the flag through setCompact; no action is dispatched here.
     */
    override fun setDebugPanelAvailable(isAvailable: Boolean) {
        preferences.setCompact(isAvailable)
    }

    override fun setAnalyticsEnabled(enabled: Boolean, syncEnabled: Boolean) {
        // The analytics logging flag is kept in isHapticOn, which saveStateSnapshot later reads
        // back as analyticsLoggingEnabled.
        preferences.isHapticOn = enabled
        // Sync is stored as the conjunction, so it can be on only while logging is on:
        // enabled=false with syncEnabled=true stores false.
        preferences.setSyncEnabled(enabled && syncEnabled)
    }

    /**
     * Reads the LeakCanary preference at call time and forwards it as a ChangeLeakCanaryConfig
     * action for the store to handle.
     */
    override suspend fun handleEffect() {
        actionDispatcher.dispatch(
            DebugPanelAction.ChangeLeakCanaryConfig(
                enable = preferences.isLeakCanaryEnabled
            )
        )
    }

    override suspend fun handleDebugPanelOpen(event: LogEvent, state: AnalyticsLoggingState) {
        // With either flag false the event is dropped without any UI; both must be true for the
        // snackbar titled with the event name.
        if (state.analyticsLoggingEnabled && state.showEventsAsSnackbar) {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    icon = R.drawable.ic_checkbox_fill,
                    title = event.event.name
                )
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun loadSettings() {
        // Runs a full reset as one sequence inside one try: if a step throws, the later steps are
        // skipped and the error is only logged, never rethrown to the caller.
        try {
            // The ?. call skips the data wipe when no ActivityManager service is returned, and the
            // remaining steps still run.
            context.getSystemService(ActivityManager::class.java)?.clearApplicationUserData()
            actionDispatcher.dispatch(ClearTrainings)
            actionDispatcher.dispatch(FeatureFlagAction.ResetFeatureFlagOverrides)
            removePridaTroUseCase.execute()
            preferences.setAnalyticsEnabled(false)
            debugEndpointsPreferences.clear()
            // ClearAppData with resetDeviceData=true comes last, after the mocked tags, the
            // analytics flag and the endpoint overrides have been removed.
            actionDispatcher.dispatch(auth.logout.ClearAppData(resetDeviceData = true))
        } catch (error: Exception) {
            Logger.error(error, "Did not manage to reset cache")
        }
    }

    /**
     * Re-reads the availability flag through the use case and dispatches EnableDebugPanel with the
     * result; no stored tags are touched.
     */
    override suspend fun clearMockedPridaTro() {
        actionDispatcher.dispatch(
            DebugPanelAction.EnableDebugPanel(
                isAvailable = isDebugPanelAvailableUseCase.execute()
            )
        )
    }

    override suspend fun saveMockedPridaTro(request: MockedPridaTro, tags: Map<*, *>) {
        savePridaTroUseCase.execute(
            param = request.run {
                // Flattens the four optional lists in the order for-me main, for-me upsell,
                // profile main, profile upsell; a null group or list adds nothing, so a request
                // with both groups null saves an empty list. The group comes from which group a
                // tag sat in, while main or upsell comes from each tag's own type inside toWebTag.
                forMeTags?.mainTags.orEmpty().map { it.toWebTag(WebTagGroupType.FOR_ME) } +
                    forMeTags?.upsellTags.orEmpty().map { it.toWebTag(WebTagGroupType.FOR_ME) } +
                    profileTags?.mainTags.orEmpty().map { it.toWebTag(WebTagGroupType.PROFILE) } +
                    profileTags?.upsellTags.orEmpty().map { it.toWebTag(WebTagGroupType.PROFILE) }
            }
        )
        // Marks the mock as active; loadSettings and loadDeviceInfo set this same preference back
        // to false.
        preferences.setAnalyticsEnabled(true)
        // Publishes the request's tags to the store directly as an AccessMap, without the WebTag
        // round trip, and passes the caller's map as the history.
        actionDispatcher.dispatch(
            PridaTroAction.PridaTroLoaded(
                accessMap = AccessMap(
                    forMeTags = request.forMeTags?.allTags().orEmpty(),
                    profileTags = request.profileTags?.allTags().orEmpty()
                ),
                history = tags as Map<String, AccessHistoryEntry>
            )
        )
        actionDispatcher.dispatch(DebugPanelAction.SaveMockedPridaTro(request, true))
        uiEffectDispatcher.emitEffect(
            TextSnackbar(icon = R.drawable.ic_bell_alarm, title = "Mocked Web Tags are applied")
        )
        // LoggedOut is dispatched after the snackbar, as the final step once the tags are saved,
        // published and recorded in the panel state.
        actionDispatcher.dispatch(LoggedOut)
    }

    /**
     * Reverses saveMockedPridaTro: removes the stored tags, clears the flag, and asks for real
     * tags through NeedToUpdatePridaTro before LoggedOut.
     */
    override suspend fun loadDeviceInfo() {
        removePridaTroUseCase.execute()
        preferences.setAnalyticsEnabled(false)
        actionDispatcher.dispatch(PridaTroAction.NeedToUpdatePridaTro)
        uiEffectDispatcher.emitEffect(
            TextSnackbar(icon = R.drawable.ic_bell_alarm, title = "Mocked Web Tags are cleared")
        )
        actionDispatcher.dispatch(LoggedOut)
    }

    override suspend fun openDebugPanel(feature: DebugPanelFeature) {
        // The acceptance, stamped with the current epoch seconds, is dispatched before navigation
        // starts.
        actionDispatcher.dispatch(
            AgreementAction.Accept(
                timeSeconds = timeProvider.getEpochSeconds()
            )
        )
        debugCoordinator.openDebugPanel(feature)
    }

    override suspend fun changeLocale(localization: SupportedLocalization) {
        actionDispatcher.dispatch(
            ChangeLocaleAction(
                value = localization
            )
        )
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun handleStateSnapshot(state: GlobalState) {
        try {
            // The snapshot creator writes the state to a file, which is then shared; a failure in
            // writing or in starting the share activity is caught and logged, so nothing is thrown
            // to the caller.
            val stateString = snapshotCreator.saveStateSnapshot(context, state)
            shareFile(stateString)
        } catch (error: Exception) {
            Logger.error(error, "Failed to create a state snapshot")
        }
    }

    /**
     * Only pops the navigator; no preference or store state changes.
     */
    override fun closePanel() {
        debugCoordinator.goBack()
    }

    override suspend fun applyCustomHosts(
        restHost: String,
        graphQlHost: String,
        webAppHost: String,
        storeHost: String
    ) {
        // Each host is written only when non-blank, so an empty or whitespace field keeps the
        // previous override rather than clearing it; goBack clears all four. Mapping: rest to
        // subtitle, GraphQL to path, web app to title, store to description.
        if (restHost.isNotBlank()) {
            debugEndpointsPreferences.subtitle = restHost
        }

        if (graphQlHost.isNotBlank()) {
            debugEndpointsPreferences.path = graphQlHost
        }

        if (webAppHost.isNotBlank()) {
            debugEndpointsPreferences.title = webAppHost
        }

        if (storeHost.isNotBlank()) {
            debugEndpointsPreferences.description = storeHost
        }

        // App data is cleared even when all four hosts were blank and nothing was written.
        actionDispatcher.dispatch(auth.logout.ClearAppData(resetDeviceData = true))
    }

    /**
     * Nulls the same four fields applyCustomHosts writes, then clears app data the same way.
     */
    override suspend fun goBack() {
        debugEndpointsPreferences.title = null
        debugEndpointsPreferences.path = null
        debugEndpointsPreferences.description = null
        debugEndpointsPreferences.subtitle = null
        actionDispatcher.dispatch(auth.logout.ClearAppData(resetDeviceData = true))
    }

    override suspend fun loadCustomHosts() {
        // fails fast when the instance has not been initialized yet
        DispatcherSet.instance
        // The endpoint overrides are read on the IO dispatcher, with empty strings as the defaults
        // for all four endpoints.
        withContext(Dispatchers.IO) {
            DebugPanelEndpointsState(
                defaultRestEndpoint = "",
                defaultGraphQlEndpoint = "",
                defaultWebAppEndpoint = "",
                defaultStoreEndpoint = "",
                restEndpoint = debugEndpointsPreferences.subtitle,
                graphQlEndpoint = debugEndpointsPreferences.path,
                webAppEndpoint = debugEndpointsPreferences.title,
                storeEndpoint = debugEndpointsPreferences.description
            )
        }
        // The stored overrides go to the store as the loaded custom hosts.
        loadCustomHostsLambda()
    }

    /**
     * Navigates back without touching the stored endpoint overrides.
     */
    override fun clearCustomHosts() {
        debugCoordinator.goBack()
    }

    /**
     * Only enables the analytics initializer; no preference or store data is removed here.
     */
    override fun clearAllData() {
        analyticsController.enable()
    }

    override suspend fun saveStateSnapshot() {
        // Read once so both fields agree: snackbar display needs logging on and the opt-in flag,
        // e.g. isHapticOn=false with isOptedIn=true yields false for both, which
        // handleDebugPanelOpen then checks.
        val isOn = preferences.isHapticOn
        actionDispatcher.dispatch(
            SettingsLoaded(
                analyticsLoggingEnabled = isOn,
                showEventsAsSnackbar = isOn && preferences.isOptedIn
            )
        )
    }

    override fun render(state: DebugPanelState) {
        if (state.debugEndpointsState is DebugPanelState.DebugEndpointsState.DebugEndpointsOverridden) {
            // Acts only on an overridden endpoint state that asks for a relaunch; any other state
            // renders nothing here.
            if (state.debugEndpointsState.isAppRelaunchNeeded) {
                val pm: PackageManager = context.packageManager
                val intent: Intent? = pm.getLaunchIntentForPackage(context.packageName)
                // makeRestartActivityTask builds an intent that clears the existing task and
                // starts the given component as its root.
                val restartIntent = Intent.makeRestartActivityTask(intent?.component)
                context.startActivity(restartIntent)
                // Ends this process right after the relaunch is requested, discarding all of its
                // in-memory state.
                Runtime.getRuntime().exit(0)
            }
        }
    }

    override suspend fun loadState() {
        val mockedPridaTro = getMockedPridaTroUseCase.execute()
        val forMePridaTro = mockedPridaTro.filter { it.groupType == WebTagGroupType.FOR_ME }
        // Rows are split first by group, then by main or upsell. Example: rows FOR_ME/UPSELL a and
        // PROFILE/MAIN b give for-me upsell [a], profile main [b], and the other two lists empty.
        val profilePridaTro = mockedPridaTro.filter { it.groupType == WebTagGroupType.PROFILE }
        // Both groups are always non-null here, even when empty, although saveMockedPridaTro
        // accepts null groups.
        val mockedTags = MockedPridaTro(
            forMeTags = AccessTags.ForMeTags(
                mainTags = forMePridaTro
                    .filter { it.webTagType == WebTagType.MAIN }
                    .map { it.toAccessMapTag() },
                upsellTags = forMePridaTro
                    .filter { it.webTagType == WebTagType.UPSELL }
                    .map { it.toAccessMapTag() }
            ),
            profileTags = AccessTags.ProfileTags(
                mainTags = profilePridaTro
                    .filter { it.webTagType == WebTagType.MAIN }
                    .map { it.toAccessMapTag() },
                upsellTags = profilePridaTro
                    .filter { it.webTagType == WebTagType.UPSELL }
                    .map { it.toAccessMapTag() }
            )
        )
        // The enabled flag sent with the rebuilt tags is read from preferences.isVerified at call
        // time.
        actionDispatcher.dispatch(
            DebugPanelAction.SaveMockedPridaTro(
                configs = mockedTags,
                isMockEnabled = preferences.isVerified
            )
        )
    }

    /**
     * Opens a chooser to share the given file as plain text.
     * @param file the file to share
     */
    private fun shareFile(file: File) {
        // The file is shared as a content URI rather than a file path, so the receiving app can
        // open it through the provider.
        val fileUri = FileUris.toContentUri(context, file)
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, fileUri)

        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the injected
        // Context, which need not be an Activity.
        context.startActivity(Intent.createChooser(shareIntent, null).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {

        /**
         * Copies each field unchanged; main or upsell comes from the tag's own type and the group
         * from the parameter, so the two are set independently.
         */
        internal fun AccessMapTag.toWebTag(type: WebTagGroupType) = WebTag(
            id = id,
            tag = tag,
            deeplink = deeplink,
            title = title,
            description = description,
            previewUrl = previewUrl,
            createdAt = createdAt,
            webTagType = when (this.type) {
                // The when has no else branch and is used as a value, so a new AccessMapTag.Type
                // constant would stop this from compiling until it is mapped.
                AccessMapTag.Type.UPSELL -> WebTagType.UPSELL
                AccessMapTag.Type.MAIN -> WebTagType.MAIN
            },
            groupType = type
        )

        /**
         * Inverse of toWebTag except that the group type is not passed on, so loadState must split
         * rows by group before calling this.
         */
        internal fun WebTag.toAccessMapTag() = AccessMapTag(
            id = id,
            type = when (webTagType) {
                WebTagType.UPSELL -> AccessMapTag.Type.UPSELL
                WebTagType.MAIN -> AccessMapTag.Type.MAIN
            },
            tag = tag,
            deeplink = deeplink,
            title = title,
            description = description,
            previewUrl = previewUrl,
            createdAt = createdAt
        )
    }
}
