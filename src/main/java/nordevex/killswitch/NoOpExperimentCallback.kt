/*
 * Experiment callback that accepts each experiment and its result and ignores them both.
 */
package nordevex.killswitch

import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult

object NoOpExperimentCallback : Function2<GBExperiment, GBExperimentResult, Unit> {
    override fun invoke(gbExperiment: GBExperiment, gbExperimentResult: GBExperimentResult) {
    }
}
