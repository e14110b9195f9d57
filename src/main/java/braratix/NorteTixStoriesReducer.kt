/*
 * Maps stories actions onto a ProgramEffectKind; invoke only forwards to reduce, so the class can
 * be used either as a function value or through a direct call.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction

internal class NorteTixStoriesReducer :
    (ProgramEffectKind, ProgramScreenAction.StoriesAction) -> ProgramEffectKind {

    override fun invoke(
        state: ProgramEffectKind,
        action: ProgramScreenAction.StoriesAction
    ): ProgramEffectKind {
        return reduce(state, action)
    }

    fun reduce(
        state: ProgramEffectKind,
        action: ProgramScreenAction.StoriesAction
    ): ProgramEffectKind {
        // AwaitContent gives ProgramRefreshKind, the kind StoriesVisibilityPredicate needs before
        // stories show. Viewed gives ProgramResetKind, and any other stories action returns the
        // state unchanged.
        return when (action) {
            ProgramScreenAction.StoriesAction.AwaitContent -> ProgramEffectKind.ProgramRefreshKind
            ProgramScreenAction.StoriesAction.Viewed -> ProgramEffectKind.ProgramResetKind
            else -> state
        }
    }

}
