/*
 * Wires the OneSignal feature into the store's side-effect builder. install first subscribes to
 * the handler's notification flow and dispatches each emission as a NotificationReceived action.
 * It then registers one small effect per action type, each given this object so it can reach the
 * shared handler through the public middleware field. Action handling therefore runs from a store
 * action, through an effect, to a single OneSignalHandler call.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.effects3.TimerEffectHandler
import app.home.actions.HomeAction
import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class OneSignalSideEffects(
    val middleware: OneSignalHandler,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            // The parameter named prev has the flow's element type, OneSignalNotification, and is
            // the value that gets dispatched; current is not used.
            addCollectEffect(middleware.getStateFlow(), object : EffectHandler<OneSignalNotification, GlobalState> {
                override suspend fun handle(prev: OneSignalNotification, current: GlobalState) {
                    // Dispatching sends the notification through the store rather than straight to
                    // the handler, and NotificationReceivedEffect registered below then makes the
                    // onNotificationReceived call.
                    actionDispatcher.dispatch(OneSignalAction.NotificationReceived(prev))
                }
            })
            // Inside this block the with receiver is the policy, so every registration passes
            // ExecutionPolicy.CANCEL_PREVIOUS as its first argument.
            with(ExecutionPolicy.CANCEL_PREVIOUS) {
                onAction<OneSignalAction.NotificationReceived>(this, NotificationReceivedEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.NotificationOpened>(this, NotificationOpenedEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.InAppMessageViewed>(this, ViewedEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.InAppMessageActionClicked>(this, ActionClickedEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.UpdateProperties>(this, StateReducer(this@OneSignalSideEffects))
                onAction<OneSignalAction.UpdateOneSignalId>(this, UpdateOneSignalIdEffect(this@OneSignalSideEffects))
                // The keyed handler is fed StartTimeSelector's value, which is the user's
                // createdAt or 0 while the user properties are not Loaded, under the key
                // UpdateOneSignalTag.
                addKeyedHandler(StartTimeSelector(), "UpdateOneSignalTag", TimerEffectHandler(this@OneSignalSideEffects))
                // These two actions come from the home and onboarding features, so OneSignal
                // tracking also runs on HomeAction.Viewed and on user parameter updates.
                onAction<HomeAction.Viewed>(this, TrackEventEffect(this@OneSignalSideEffects))
                onAction<OnboardingAction.UpdateUserParams>(this, SendRequestEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.UpdateTags>(this, UpdateTagsEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.LaunchTrigger>(this, LaunchTriggerEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.TrackChallengeSaleConfirmationSuccess>(this, SaleConfirmationEffect(this@OneSignalSideEffects))
                onAction<OneSignalAction.TrackSuccessChallengeDayCheckTap>(this, DayCheckTapEffect(this@OneSignalSideEffects))
            }
        }
        // Returns the builder it was given, now carrying the collect effect and all the
        // registrations above.
        return sideEffectsScope
    }
}
