/*
 * Computes the next ReferralProgramState from a ReferralAction without side effects, and invoke
 * lets the reducer be used directly as a function. Only the code-loading actions change codeState,
 * while UpdateSource and BackClicked set or clear source. Every other action returns the same
 * state instance. For example, CodeLoadingStarted followed by CodeLoaded moves codeState from
 * LoadingState to ReferralCodeLoadedState, and a later GiftInfoLoaded leaves it there.
 */
package app.referral

internal class ReferralReducer : (ReferralProgramState, ReferralAction) -> ReferralProgramState {
    fun reduce(
        state: ReferralProgramState,
        action: ReferralAction
    ): ReferralProgramState =
        when (action) {
            is ReferralAction.GiftInfoLoaded -> {
                // An already loaded code is not replaced by gift info
                when (state.codeState) {
                    is ReferralProgramState.ReferralCodeState.ReferralCodeLoadedState -> state
                    else -> state.copy(
                        codeState = ReferralProgramState.ReferralCodeState.GiftInfoLoadedState(
                            action.giftInfo
                        )
                    )
                }
            }

            is ReferralAction.CodeLoaded -> {
                // A loaded code always takes over, replacing gift info, loading or error state.
                state.copy(
                    codeState = ReferralProgramState.ReferralCodeState.ReferralCodeLoadedState(
                        action.code
                    )
                )
            }

            is ReferralAction.CodeLoadingStarted -> {
                state.copy(codeState = ReferralProgramState.ReferralCodeState.LoadingState)
            }

            is ReferralAction.CodeLoadingError -> {
                // Only the reason is kept, and the action's timeStamp is not stored.
                state.copy(codeState = ReferralProgramState.ReferralCodeState.ErrorState(action.reason))
            }

            is ReferralAction.UpdateSource -> {
                state.copy(source = action.source)
            }

            is ReferralAction.BackClicked -> {
                // The source is cleared, so a later UpdateSource is needed to set it again.
                state.copy(source = null)
            }

            else -> {
                // Click, lifecycle and load-trigger actions leave the state unchanged, and their
                // work happens in the effect classes.
                state
            }
        }

    override fun invoke(state: ReferralProgramState, action: ReferralAction): ReferralProgramState =
        reduce(state, action)
}
