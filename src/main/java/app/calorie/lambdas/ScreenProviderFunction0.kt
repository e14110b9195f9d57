/*
 * A zero-argument function whose result depends on kind and whose target must match that kind.
 * Kind 0 calls a logging-option callback with BARCODE and returns its Unit result. Kind 1 wraps a
 * FitnessWorkoutFragment's viewModelProvider in SimpleViewModelProviderFactory. Any other kind
 * builds a challenges-list view model and wraps it in ViewModelProviderFactory.
 */
package app.calorie.lambdas

import challenge.ChallengeId
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment
import common.viewmodel.SimpleViewModelProviderFactory
import common.viewmodel.ViewModelProviderFactory
import kotlin.jvm.functions.Function0

class ScreenProviderFunction0(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val factory = (target as (CalorieTrackerLoggingOption) -> Unit).invoke(CalorieTrackerLoggingOption.BARCODE)
                return factory
            }
            1 -> {
                val factory = (target as FitnessWorkoutFragment).viewModelProvider
                return SimpleViewModelProviderFactory(factory)
            }
            else -> {
                val factory = (target as ChallengesListFragment).viewModelProvider
                // A challengeId of -1 becomes null, so create receives null rather than
                // ChallengeId(-1); any other id, such as 42, is wrapped as ChallengeId(42).
                val challengeId = target.argsDelegate
                    .value.challengeId.takeIf { it != -1 }

                val viewModel = factory.create(challengeId?.let(::ChallengeId))
                val provider = ViewModelProviderFactory(viewModel)
                return provider
            }
        }
    }
}
