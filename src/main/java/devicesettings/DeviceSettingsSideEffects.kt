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
    val deviceSettingsMiddleware: DeviceSettingsMiddleware,
    val debugDeviceSettingsMiddleware: DebugDeviceSettingsMiddleware,
    val screenSharingMiddleware: ScreenSharingDependencies,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Inactive sharing loads availability; active sharing observes external display status.
        flowMibeRioBuilder.defineStateWithCases(StateCheck(0), "loadScreenSharingAvailability", EffectDispatch(0, this))
        flowMibeRioBuilder.defineStateWithCases(StateConditions(0), "observeExternalDisplayConnectionStatus", SideEffectDispatch(0, this))
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val settingsReloadCollector = SettingsReloadCollector<GlobalState, GlobalState, ReduxAction>(this)
        // CANCEL_PREVIOUS lets a new ReloadAction cancel a debug reload still running from an
        // earlier one.
        val onActionBuilder = OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, DeviceSettingsAction.Debug.ReloadAction::class,
                ExecutionPolicy.CANCEL_PREVIOUS, settingsReloadCollector, sideEffectsScope.scope, sideEffectsScope.errorClassifier)
        sideEffectsScope.actionList.add(onActionBuilder)
        val postnatalConsentInjector = PostnatalConsentInjector(this)
        // Owned by this object, so its two-argument handle reloads currency settings.
        sideEffectsScope.addKeyedHandler(StatePairSelector(0), "CurrencySettingsReload", postnatalConsentInjector)
        val localeReloadHandler = LocaleReloadHandler(this)
        sideEffectsScope.addKeyedHandler(StateSelector(0), "LocaleSettingsReload", localeReloadHandler)
        // Holds the last seen screen sharing state between handler calls; it starts null, so the
        // first change tracks no analytics event. A new holder is made on every sideEffects call.
        val previousState = Ref.ObjectRef<WorkoutLocaleState?>()
        val screenSharingStateHandler = ScreenSharingStateHandler<WorkoutLocaleState, GlobalState>(this, previousState)
        sideEffectsScope.addKeyedHandler(ScreenSharingChangeSelector(), "screenSharingStateChanged", screenSharingStateHandler)
        return sideEffectsScope
    }
}
