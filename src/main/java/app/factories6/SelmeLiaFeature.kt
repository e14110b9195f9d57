package app.factories6

import com.jalvivo.obvibex.feature.user.params.common.ui.FlagAndStateCallback
import com.jalvivo.obvibex.feature.user.params.common.ui.MultiActionCallback
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.BaseReduxModuleFeature
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.singleton.DisableDebugKillSwitch
import app.singleton.EnableDebugKillSwitch
import app.singleton.ResetKillSwitchOverrides
import app.chat.factory.GlobalState

/**
 * Adds the debug kill-switch side effects and two reducer registrations. Each handler and callback
 * receives this feature, which holds the middleware.
 */
class SelmeLiaFeature(
    val selmeLiaMiddleware: KillSwitchApi
) : BaseReduxModuleFeature {

    // One side effect per debug kill-switch action; a new action cancels the one still running.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All three builders share this one policy, so changing it changes every kill-switch
        // action.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val sideEffectBuilders = sideEffectsScope.sideEffectBuilders
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                EnableDebugKillSwitch::class,
                policy,
                EnableDebugKillSwitchHandler(this),
                sideEffectsScope.stateMapper,
                sideEffectsScope.actionMapper
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                DisableDebugKillSwitch::class,
                policy,
                DisableDebugKillSwitchHandler(this),
                sideEffectsScope.stateMapper,
                sideEffectsScope.actionMapper
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ResetKillSwitchOverrides::class,
                policy,
                ResetKillSwitchOverridesHandler(this),
                sideEffectsScope.stateMapper,
                sideEffectsScope.actionMapper
            )
        )
        // The same scope comes back, now holding three more builders.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The base registrations are made before the two below.
        super.configure(flowMibeRioBuilder)
        // Loading on start and invalidation are separate registrations, each under its own name
        // string.
        flowMibeRioBuilder.on(
            SelmeLiaCondition(0),
            "loadSelmeLiaOnStart",
            FlagAndStateCallback(1, this)
        )
        flowMibeRioBuilder.on(
            InvalidateSelmeLiaCondition(),
            "invalidateSelmeLia",
            MultiActionCallback(2, this)
        )
    }

}
