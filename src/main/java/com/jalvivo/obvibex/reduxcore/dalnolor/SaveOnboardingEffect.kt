/*
 * On a DalnoLorAction.EditCycleData input, builds a feature-access value from the whole
 * GlobalState with FeatureAccessStateFactory.create and passes it to
 * repository.middleware.saveOnboarding.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

public class SaveOnboardingEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        inputState as DalnoLorAction.EditCycleData
        val globalState = state as GlobalState
        // The value is rebuilt on every call from the state passed in.
        val canAccessFeature = FeatureAccessStateFactory.create(globalState)
        repository.middleware.saveOnboarding(canAccessFeature = canAccessFeature)
    }
}
