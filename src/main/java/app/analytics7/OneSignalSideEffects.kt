package app.analytics7

import app.chat.factory.GlobalState
import app.effects3.TimerEffectHandler
import app.home.actions.HomeAction
import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class OneSignalSideEffects(
    val middleware: OneSignalHandler,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    override fun sideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            // Each item from the handler's stateFlow becomes a NotificationReceived action, so it
            // goes through the same effect as other received notifications.
            addCollectEffect(middleware.stateFlow) { push, _ ->
                actionDispatcher.dispatch(OneSignalAction.NotificationReceived(push))
            }
            // Every handler below shares the CANCEL_PREVIOUS policy, so a repeated action can
            // cancel an earlier effect that is still suspended.
            with(ExecutionPolicy.CANCEL_PREVIOUS) {
                inState<OneSignalAction.NotificationReceived> { handle(NotificationReceivedEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.NotificationOpened> { handle(NotificationOpenedEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.InAppMessageViewed> { handle(ViewedEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.InAppMessageActionClicked> { handle(ActionClickedEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.UpdateProperties> { handle(StateReducer(this@OneSignalSideEffects)) }
                inState<OneSignalAction.UpdateOneSignalId> { handle(UpdateOneSignalIdEffect(this@OneSignalSideEffects)) }
                // The key comes from StartTimeSelector, so it stays 0 until the user's data has
                // loaded.
                addKeyedHandler(StartTimeSelector(), "UpdateOneSignalTag", TimerEffectHandler(this@OneSignalSideEffects))
                // HomeAction and OnboardingAction belong to other features; this middleware also
                // reacts to them.
                inState<HomeAction.Viewed> { handle(TrackEventEffect(this@OneSignalSideEffects)) }
                inState<OnboardingAction.UpdateUserParams> { handle(SendRequestEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.UpdateTags> { handle(UpdateTagsEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.LaunchTrigger> { handle(LaunchTriggerEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.TrackChallengeSaleConfirmationSuccess> { handle(SaleConfirmationEffect(this@OneSignalSideEffects)) }
                inState<OneSignalAction.TrackSuccessChallengeDayCheckTap> { handle(DayCheckTapEffect(this@OneSignalSideEffects)) }
            }
        }
        return sideEffectsScope
    }
}
