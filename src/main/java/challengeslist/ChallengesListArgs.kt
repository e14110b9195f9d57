package challengeslist

/**
 * Written from its callers alone: what the challenges list is opened with. ChallengesListPresenterFactory
 * takes it as the list's source and the list's deep-link tracking reads the challenge it names.
 */
data class ChallengesListArgs(val challengeId: Int)
