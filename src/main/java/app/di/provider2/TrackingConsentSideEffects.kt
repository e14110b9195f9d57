/*
 * Registers four keyed side-effect handlers that forward resolved tracking state to a
 * TrackingConsentMiddleware. Each handler has an identity lambda that picks a value from
 * GlobalState and a key naming it. Its handler resolves the tracking state again and calls one
 * middleware method. The same scope is returned, so more registrations can be chained onto it.
 */
package app.di.provider2

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import app.miberio.dsl.InStateBuilderBlock
import redux.Middleware
import redux.ReduxAction

class TrackingConsentSideEffects(private val middleware: TrackingConsentMiddleware) :
    Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Unlike the three SDK handlers, this identity pairs the whole resolved tracking state
        // with userState.amplitudeMediator, so it covers every category and SDK consent, not one
        // status.
        sideEffectsScope.addKeyedHandler(
            identity = { state: GlobalState ->
                Pair(resolveTrackingState(state), state.userState.amplitudeMediator)
            },
            key = "TrackingConsentAnalyticalSystems",
            handler = { _, state ->
                middleware.updateAnalyticalSystems(resolveTrackingState(state))
            },
        )
        // The identity is only Firebase's SDK status, Undefined when absent, yet the handler
        // receives the full tracking state.
        sideEffectsScope.addKeyedHandler(
            identity = { state: GlobalState ->
                resolveTrackingState(state).getSdkConsent(TrackingSystem.Firebase)
            },
            key = "TrackingConsentFirebase",
            handler = { _, state ->
                middleware.updateFirebase(resolveTrackingState(state))
            },
        )
        sideEffectsScope.addKeyedHandler(
            identity = { state: GlobalState ->
                resolveTrackingState(state).getSdkConsent(TrackingSystem.OneSignal)
            },
            key = "TrackingConsentOneSignal",
            handler = { _, state ->
                middleware.updateOneSignal(resolveTrackingState(state))
            },
        )
        // Ads are keyed on the AdvId SDK's consent status.
        sideEffectsScope.addKeyedHandler(
            identity = { state: GlobalState ->
                resolveTrackingState(state).getSdkConsent(TrackingSystem.AdvId)
            },
            key = "TrackingConsentAds",
            handler = { _, state ->
                middleware.updateAds(resolveTrackingState(state))
            },
        )
        // The scope passed in is returned after the four handlers are added to it.
        return sideEffectsScope
    }
}
