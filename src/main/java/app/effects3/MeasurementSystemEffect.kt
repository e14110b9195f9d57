/*
 * Conditional effect that, once triggered with a measurement system value, saves measurement units
 * through the owner's scaleMiddleware, using the user's system, the scale connection state and the
 * hardware state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

@JvmInline
value class MeasurementSystemEffect<T : Any, InputState : Any>(private val owner: ScaleStoreFeature) : ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(p1: T?, p2: InputState) {
        // A null p1 fails this cast, even though the parameter type allows null.
        val measurementSystem = p1 as MeasurementSystem
        val state = p2 as GlobalState
        // The system passed on is read from the user state, not from p1.
        owner.scaleMiddleware.saveMeasurementUnits(
            system = state.userState.measurementSystem,
            connectionState = state.scaleState.connectionState,
            hardwareState = state.hardwareState,
        )
    }
}
