package app.di.provider2

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import redux.SideEffectsScope
import redux.Middleware
import redux.ReduxAction

/**
 * Registers one side effect per tracking target, each under its own key.
 */
class TrackingConsentSideEffects(private val middleware: TrackingConsentMiddleware) :
    Middleware {
    override fun registerSideEffects(
        sideEffectsScope: SideEffectsScope<GlobalState, GlobalState, ReduxAction>,
    ): SideEffectsScope<GlobalState, GlobalState, ReduxAction> {
        // The predicate also includes amplitudeMediator, so its value differs when only the
        // mediator changes.
        sideEffectsScope.addSideEffect(
            predicate = { state: GlobalState ->
                Pair(state.localAnalyticalSystems(), state.userState.amplitudeMediator)
            },
            key = "TrackingConsentAnalyticalSystems",
            effect = { _, state ->
                middleware.updateAnalyticalSystems(state.localAnalyticalSystems())
            },
        )
        // Selects just the Firebase status, which is Undefined when Firebase has no entry.
        sideEffectsScope.addSideEffect(
            predicate = { state: GlobalState ->
                state.localAnalyticalSystems().getSdkConsent(TrackingSystem.Firebase)
            },
            key = "TrackingConsentFirebase",
            effect = { _, state ->
                middleware.updateFirebase(state.localAnalyticalSystems())
            },
        )
        sideEffectsScope.addSideEffect(
            predicate = { state: GlobalState ->
                state.localAnalyticalSystems().getSdkConsent(TrackingSystem.OneSignal)
            },
            key = "TrackingConsentOneSignal",
            effect = { _, state ->
                middleware.updateOneSignal(state.localAnalyticalSystems())
            },
        )
        // Ads follow the AdvId consent, not a separate ads entry.
        sideEffectsScope.addSideEffect(
            predicate = { state: GlobalState ->
                state.localAnalyticalSystems().getSdkConsent(TrackingSystem.AdvId)
            },
            key = "TrackingConsentAds",
            effect = { _, state ->
                middleware.updateAds(state.localAnalyticalSystems())
            },
        )
        // Returns the same scope it was given.
        return sideEffectsScope
    }
}
