package app.challenges.state2

import lg2.EntityId

// ===================== Screen State =====================

/**
 * Holds the loaded challenge details, keyed by challenge id.
 */
sealed class ChallengeListState {
    /**
     * Nothing loaded yet; distinct from ChallengeListLoaded with an empty map.
     */
    data object ChallengeListInitial : ChallengeListState()

    data class ChallengeListLoaded(
        val details: Map<@ChallengeId EntityId, ChallengeDetailsState>,
    ) : ChallengeListState()

}
