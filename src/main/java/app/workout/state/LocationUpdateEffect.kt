package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.create
import app.miberio.dsl.ConditionalEffectHandler

/**
 * See [WorkoutSideEffectHandler.handleNavigation].
 */
internal class LocationUpdateEffect<T, InputState>(private val owner: WelneNixSideEffects):
    ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(pair: Pair<*, *>,
        globalState: GlobalState) {


        // Forwards the device locale settings and a feature access state created from globalState.
        owner.effectHandler.handleNavigation(
            localeSettingsState = globalState.deviceSettingsState.localeSettings,
            featureAccessState = globalState.create(),
        )
    }
}
