/*
 * Root reducer that sends connection actions to ConnectionReducer and bond actions to BondReducer,
 * and returns the state unchanged for any other action.
 */
package app.factories7

class FitnessTrackerReducer(
    private val connectionReducer: ConnectionReducer,
    private val bondReducer: BondReducer,
) : (FitnessTrackerState, FitnessTrackerAction) -> FitnessTrackerState {

    override fun invoke(state: FitnessTrackerState, action: FitnessTrackerAction): FitnessTrackerState =
        when (action) {
            is ConnectionAction -> connectionReducer.reduce(state, action)
            is BondAction -> bondReducer.reduce(state, action)
            else -> state
        }
}
