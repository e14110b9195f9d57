/*
 * Computes the next coach state from the current state and an action. reduce sits on the companion
 * so callers can use it without an instance, and invoke only delegates to it, so both paths give
 * identical results.
 */
package coach.personal

class CoachReducer : (ZaltaDexState, CoachAction) -> ZaltaDexState {

    companion object {

        /**
         * Loading and submitting a change both yield Loading; load results replace the state
         * outright; every other action returns lastState unchanged.
         */
        fun reduce(lastState: ZaltaDexState, action: CoachAction): ZaltaDexState =
            when (action) {
                CoachAction.LoadZaltaDexInfo, is CoachAction.SubmitChangeCoachRequest ->
                    ZaltaDexState.Loading
                is CoachAction.ZaltaDexDataError ->
                    ZaltaDexState.LoadState.Error(action.error)
                is CoachAction.ZaltaDexDataLoaded ->
                    ZaltaDexState.LoadState.Loaded(action.coaches)
                else -> lastState
            }
    }

    override fun invoke(
        lastState: ZaltaDexState,
        action: CoachAction
    ): ZaltaDexState = reduce(lastState, action)
}
