/*
 * Reacts to ScaleAction.BackToScaleWelcomeScreen by opening scale onboarding through the owner's
 * scaleMiddleware, with the hardware and scale states taken from GlobalState.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class ResetStateEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        val action = p1 as ScaleAction.BackToScaleWelcomeScreen
        val state = p2 as GlobalState
        // Both arguments come from the same GlobalState instance passed in with this action.
        owner.scaleMiddleware.openScaleOnboarding(
            hardwareState = state.hardwareState,
            scaleState = state.scaleState,
        )
    }
}
