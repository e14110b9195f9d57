package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

/**
 * Runs the Unassigned state's briteNoDisabled action, which takes no scenario argument.
 */
private suspend fun QrFlowSuspendLambda(state: SimulatorScreenState.Unassigned) {
    state.briteNoDisabled.action()
}
