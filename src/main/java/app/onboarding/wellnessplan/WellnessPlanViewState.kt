/*
 * Describes the wellness plan screen: Empty while onboarding is not in progress, and Loaded with
 * preformatted text, flags and action callbacks.
 */
package app.onboarding.wellnessplan

import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import actions.ActionFlow

internal sealed interface WellnessPlanViewState {

    data object Empty : WellnessPlanViewState

    /**
     * Dates arrive as formatted strings, while the weights stay raw doubles alongside isImperial.
     * The specialEventTitle is a string resource id, or null in the just-in-time case. A null
     * eventNamePrefix means the weight is stable or there is no event date.
     */
    data class Loaded(
        val startWeight: Double,
        val targetWeight: Double,
        val isImperial: Boolean,
        val weightChangeType: WeightChangeType,
        val initialDate: String,
        val goalReachHalfDate: String,
        val goalReachDate: String,
        val goalReachDateFormatted: String,
        val specialEvent: SpecialEvent?,
        val specialEventDate: String?,
        val titleGoalDate: String,
        val showWeightGoalDescContent: Boolean,
        val specialEventTitle: Int?,
        val eventNamePrefix: EventNamePrefixVariation?,
        val back: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend () -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>
    ) : WellnessPlanViewState

}
