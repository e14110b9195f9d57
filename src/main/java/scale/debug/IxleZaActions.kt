package scale.debug

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource

// The callbacks the scale debug panel's view state carries (IxleZaViewState), in the form its
// mapper builds them: suspend lambdas in ActionFlows. Written from their callers.

/** A callback that takes nothing (screen viewed, back, simulator disabled, weight records). */
typealias Action = ActionFlow<suspend () -> Unit>

/** Runs the simulator scenario picked in the panel. */
typealias OnSimulatorScenarioSelected = ActionFlow<suspend (SimulatorScenario) -> Unit>

/** Sends the activation source picked in the panel. */
typealias OnScaleActivationSourceSelected = ActionFlow<suspend (ScaleActivationSource) -> Unit>
