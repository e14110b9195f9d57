package app.challenges.details

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the challenge day screen's mapper (ChallengeDetailsViewStateMapper) on each get, from the
 * dispatcher, the clock and the workout card's mapper its injector (ChallengeDetailsMembersInjector)
 * hands it. Written from that caller alone.
 */
internal class ChallengeDetailsStateFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val timeProvider: Provider<*>,
    private val workoutPropsMapperFactory: ChallengeDetailsMapper,
) : Factory<ChallengeDetailsViewStateMapper> {

    override fun get(): ChallengeDetailsViewStateMapper = ChallengeDetailsViewStateMapper(
        actionDispatcherProvider.get(),
        timeProvider.get() as TimeProvider,
        workoutPropsMapperFactory.get(),
    )
}
