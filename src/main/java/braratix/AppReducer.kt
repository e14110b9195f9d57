/*
 * Combines the screen's slice reducers into one root reducer for NorteTixState2. Each action is
 * routed by its subtype to one sub-reducer, and only the matching field is replaced through copy,
 * so the other slices keep their current values. ClearNorteTix discards everything and returns a
 * fresh default NorteTixState2.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction

internal class AppReducer(
    private val velreRixContentReducer: NorteTixReducer2,
    private val velreRixProgressReducer: ProgramProgressReducer,
    private val calendarPlanReducer: NorteTixReducer,
    private val settingsReducer: ProgramReducer,
    private val storiesReducer: NorteTixStoriesReducer,
) : (NorteTixState2, ProgramScreenAction) -> NorteTixState2 {

    /**
     * The when checks action subtypes in order, so an action belongs to at most one slice. Any
     * action not matched, including subtypes added later, falls through to else and returns the
     * same state instance unchanged.
     */
    override fun invoke(
        state: NorteTixState2,
        action: ProgramScreenAction,
    ): NorteTixState2 =
        when (action) {
            is ProgramScreenAction.LoadAction -> state.copy(
                versionedContentState = velreRixContentReducer.reduce(
                    state.versionedContentState,
                    action
                )
            )

            is ProgramScreenAction.ProgressAction -> state.copy(
                versionedProgressState = velreRixProgressReducer(
                    state.versionedProgressState,
                    action
                )
            )

            is ProgramScreenAction.CurrentStageAction -> state.copy(
                calendarPlanState = calendarPlanReducer.reduce(state.calendarPlanState, action)
            )

            is ProgramScreenAction.IntensityAction -> state.copy(
                settingsState = settingsReducer(state.settingsState, action)
            )

            is ProgramScreenAction.StoriesAction -> state.copy(
                norteTixStoriesState = storiesReducer.reduce(
                    state.norteTixStoriesState, action
                )
            )

            is ProgramScreenAction.ClearNorteTix -> NorteTixState2()

            else -> state
        }
}
