package app.challenges.details

import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the challenge day's workout card mapper (ChallengeWorkoutPropsMapper) on each get, with
 * the network error mapper and the dispatcher its injector (ChallengeDetailsMembersInjector) hands
 * it. Written from that caller alone.
 */
internal class ChallengeDetailsMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ChallengeWorkoutPropsMapper> {

    override fun get(): ChallengeWorkoutPropsMapper =
        ChallengeWorkoutPropsMapper(NetworkErrorMapper(), actionDispatcherProvider.get())
}
