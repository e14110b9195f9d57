package app.effects3

import app.analytics7.OneSignalSideEffects
import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Runs whenever the user's creation time picked by the OneSignal side effects changes, and hands
 * the current user properties to the OneSignal handler.
 */
class TimerEffectHandler(private val sideEffects: OneSignalSideEffects) :
    ConditionalEffectHandler<Long, GlobalState> {

    override suspend fun handle(value: Long?, state: GlobalState) {
        sideEffects.middleware.handleState(state.userState.userPropertiesState)
    }
}
