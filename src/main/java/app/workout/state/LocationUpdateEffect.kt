/*
 * A conditional effect that calls the owner's navigation handler with locale settings and feature
 * access each time it fires. The Pair it receives, which may be null, is never inspected.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * See [WorkoutEffectHandler.handleNavigation].
 */
internal class LocationUpdateEffect(private val owner: WelneNixSideEffects):
    ConditionalEffectHandler<Pair<*, *>, GlobalState> {

    override suspend fun handle(pair: Pair<*, *>?,
        globalState: GlobalState) {


        owner.effectHandler.handleNavigation(
            localeSettingsState = globalState.deviceSettingsState.localeSettingsState,
            featureAccessState = globalState.toFeatureAccessState(),
        )
    }
}
