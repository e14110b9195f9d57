/*
 * Builds ChallengeLoginWarningStore instances on request. Each call takes the global state machine
 * and the widget dependencies from the injected DependencyProviderFactory, then pairs the
 * machine's state flow with a mapper lambda bound to those dependencies and the given source.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.challenge

import app.profile.challenge.ChallengeLoginWarningViewStateMapperLambda
import app.profile.challenge.ChallengeWarningDependencies
import app.profile.challenge.DependencyProviderFactory
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import javax.inject.Inject

public class ChallengeLoginWarningStoreFactory @Inject constructor(
    private val dependencies: DependencyProviderFactory)
    :   ChallengeLoginWarningStore.Factory {

    public override fun create(source: AuthSource): ChallengeLoginWarningStore {

        // Fetched on every create call rather than held in a field, so each store gets whatever
        // the provider returns at that moment.
        val store: GlobalStateMachine = dependencies.provider.get()
        // The cast throws ClassCastException if the provided dependency is not a
        // ChallengeWarningDependencies.
        val widgetDependencies = dependencies.dependency.get() as ChallengeWarningDependencies

        return ChallengeLoginWarningStore(
            store.state,
            ChallengeLoginWarningViewStateMapperLambda(
                dependencies = widgetDependencies,
                source = source
            )
        )
    }
}
