/*
 * Maps global state to the energy level view state. Idle onboarding gives Empty. In-progress
 * onboarding reads the gender and any stored energy level from the container's parameters, then
 * builds a Loaded state. That state holds three action flows backed by the mapper-based tracking
 * and continuation actions, the preselected level and the card list.
 */
package app.energylevel

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import app.onboarding.OnboardingState
import app.chat.factory.GlobalState

class EnergyLevelStateMapFunction(private val mapper: EnergyLevelViewStateMapper) :
    Function1<GlobalState, EnergyLevelViewState> {
    override fun invoke(globalState: GlobalState): EnergyLevelViewState =
        when (val state = globalState.onboardingState) {
            OnboardingState.Idle -> {
                EnergyLevelViewState.Empty
            }
            is OnboardingState.InProgress -> {
                // Gender is required, the energy level is optional
                val parameters = state.container.parameters
                // Takes the first Gender among the parameters. If there is none, the mapping
                // throws, so an in-progress container must hold one.
                val gender = parameters.filterIsInstance<Gender>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
                // This is null when no EnergyLevel parameter exists, and then no card starts
                // selected.
                val current = parameters.filterIsInstance<EnergyLevel>().firstOrNull()
                val viewed = ActionFlow<suspend () -> Unit>(null, EnergyLevelPhaseTrackingAction(mapper))
                // The method references adapt the continuation objects to the function types that
                // Loaded expects for next and back.
                val next = ActionFlow<suspend (EnergyLevel) -> Unit>(null, EnergyLevelPhaseContinuation(mapper)::invoke)
                val back = ActionFlow<suspend (EnergyLevel?) -> Unit>(null, EnergyLevelOptionalContinuation(mapper)::invoke)
                // Each listed gender gets the same three cards, in this order: all day, lunchtime
                // dip, nap after meals.
                val items = when (gender) {
                    Gender.FEMALE, Gender.NON_BINARY, Gender.MALE ->
                        listOf(
                            EnergyLevelItem(
                                energyLevel = EnergyLevel.ALL_DAY,
                                image = R.drawable.ic_energy,
                                title = R.string.feature_onboarding_energy_level_even
                            ),
                            EnergyLevelItem(
                                energyLevel = EnergyLevel.LUNCHTIME,
                                image = R.drawable.ic_sad,
                                title = R.string.feature_onboarding_energy_level_dip_lunchtime
                            ),
                            EnergyLevelItem(
                                energyLevel = EnergyLevel.AFTER_MEALS,
                                image = R.drawable.ic_sleeping,
                                title = R.string.feature_onboarding_energy_level_nap_meals
                            )
                        )
                }
                EnergyLevelViewState.Loaded(viewed, next, back, current, items)
            }
        }
}
