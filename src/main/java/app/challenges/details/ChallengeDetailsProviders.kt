package app.challenges.details

import app.chat.factory.GlobalStateMachine
import javax.inject.Provider

/**
 * The providers the challenge day's view-model factory (ChallengeDetailsViewModelFactoryImpl)
 * reads on each create: the store and the day screen's mapper. Written from its callers
 * (ChallengeDetailsMembersInjector, ChallengeDetailsViewModelFactoryImpl) alone.
 */
class ChallengeDetailsProviders internal constructor(
    val globalStateMachineProvider: Provider<GlobalStateMachine>,
    internal val viewStateMapperProvider: ChallengeDetailsStateFactory,
)
