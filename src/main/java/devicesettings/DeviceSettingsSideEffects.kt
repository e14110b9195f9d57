/*
 * Wires device settings reactions into the state builder. configure attaches work to two states,
 * chosen by whether screen sharing is Inactive or Active. install adds action handlers and
 * state-keyed handlers to a shared scope and returns that scope. The handlers hold a reference
 * back to this object and reach its middlewares and dispatcher through it.
 */
package devicesettings

import app.chat.factory.GlobalState
import app.devicesettings.ScreenSharingDependencies
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlin.jvm.internal.Ref

class DeviceSettingsSideEffects(
    val deviceSettingsMiddleware: LocaleCurrencyMiddleware,
    val debugDeviceSettingsMiddleware: DebugDeviceSettingsMiddleware,
    val screenSharingMiddleware: ScreenSharingDependencies,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // This runs only while screen sharing is Inactive, and the emitter reports the provider's
        // sharing type as ScreenSharingAvailabilityLoaded.
        flowMibeRioBuilder.defineStateWithCases({ it.deviceSettingsState.screenSharingState is WorkoutLocaleState.Inactive }, "loadScreenSharingAvailability") {
            addUnordered(ScreenSharingEmitter<GlobalState>(this@DeviceSettingsSideEffects))
        }
        flowMibeRioBuilder.defineStateWithCases({ it.deviceSettingsState.screenSharingState is WorkoutLocaleState.Active }, "observeExternalDisplayConnectionStatus") {
            // While sharing is Active, each status the observer emits becomes an
            // ExternalDisplayStatusChanged action; the lambda's second argument is unused.
            addCollectEffect(screenSharingMiddleware.externalDisplayStatusObserver.observeExternalDisplayConnectionStatus()) { status, _ ->
                actionDispatcher.dispatch(DeviceSettingsAction.ExternalDisplayStatusChanged(status))
            }
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val settingsReloadCollector = SettingsReloadCollector<GlobalState, GlobalState, ReduxAction>(this)
        // Only ReloadAction instances start the collector, which hands the action's value to
        // updateApplicationLocalization; CANCEL_PREVIOUS is the execution policy given for
        // repeated reloads.
        val onActionBuilder = OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, DeviceSettingsAction.Debug.ReloadAction::class,
                ExecutionPolicy.CANCEL_PREVIOUS, settingsReloadCollector, sideEffectsScope.scope, sideEffectsScope.errorClassifier)
        sideEffectsScope.actionList.add(onActionBuilder)
        // Reloads currency settings when the locale or the app mode changes.
        sideEffectsScope.addKeyedHandler({ Pair(it.deviceSettingsState.localeSettingsState, it.appModeLifecycleState) }, "CurrencySettingsReload") { _, _ -> deviceSettingsMiddleware.updateCurrency() }
        sideEffectsScope.addKeyedHandler(StateSelector(0), "LocaleSettingsReload") { _, _ -> deviceSettingsMiddleware.updateLocale() }
        // This starts empty and is created anew on each install call. The screen sharing handler
        // reads it and overwrites it on every call, so its first call only records a state.
        val previousState = Ref.ObjectRef<WorkoutLocaleState?>()
        val screenSharingStateHandler = ScreenSharingStateHandler<WorkoutLocaleState, GlobalState>(this, previousState)
        sideEffectsScope.addKeyedHandler(ScreenSharingChangeSelector(), "screenSharingStateChanged", screenSharingStateHandler)
        return sideEffectsScope
    }
}
