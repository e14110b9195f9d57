/*
 * Wraps a step list; StepData is an alias for SimulatedStepsData.
 */
package app.bracelets

import app.briteno.SimulatedStepsData as StepData

@JvmInline
value class StepsToLocalStoreRequest(val stepData: List<StepData>)
