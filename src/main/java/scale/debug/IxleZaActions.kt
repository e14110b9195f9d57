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

/** Runs the callback with [value] (the panel's handlers call the view state's callbacks this way). */
suspend operator fun <T> ActionFlow<suspend (T) -> Unit>.invoke(value: T) = action(value)
