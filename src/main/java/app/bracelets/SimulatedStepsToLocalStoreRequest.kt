/*
 * Wraps a list of SimulatedStepsData for StoreSimulatedStepsUseCase to persist.
 */
package app.bracelets

import app.briteno.SimulatedStepsData

@JvmInline
value class SimulatedStepsToLocalStoreRequest(val stepData: List<SimulatedStepsData>)
