/*
 * Folds a SimulatorAction into a SimulatorState as a plain (state, action) -> state function.
 * DisableSimulator and EnableSimulator set the state whatever it was before. NoOpAction only
 * replaces the config of a simulator that is already enabled.
 */
package app.simulator.state

class SimulatorReducer : (SimulatorState, SimulatorAction) -> SimulatorState {
    override fun invoke(
        state: SimulatorState,
        action: SimulatorAction
    ): SimulatorState {

        return state.reduce(action)
    }

    private fun SimulatorState.reduce(action: SimulatorAction): SimulatorState {
        // The when covers every subclass of the sealed action type, so adding a new action fails
        // to compile until it is handled here.
        return when (action) {
            SimulatorAction.DisableSimulator -> {
                return SimulatorState.Disabled
            }
            is SimulatorAction.EnableSimulator -> {

                SimulatorState.Enabled(action.config)

            }
            is SimulatorAction.NoOpAction -> {
                // Only an enabled simulator picks up the new config
                when (this) {
                    is SimulatorState.Disabled -> this
                    is SimulatorState.Enabled -> SimulatorState.Enabled(action.config)
                }
            }
        }
    }


}
