/*
 * Immutable screen state that pairs a loading flag and a declined-consent flag with the callbacks
 * the screen uses for its user events.
 */
package app.diet.closures

import actions.ActionFlow
import com.jalvivo.obvibex.domaindiets.model.DietType

/**
 * Checkbox fields take CheckboxClickParams callbacks, the same signature as the analytics and
 * personalization consent lambdas. The DietType fields take the same signature as the other two
 * lambdas.
 */
data class DiabetesHealthDataViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
    val nextClicked: ActionFlow<suspend (DiabetesConsentNextClickParams) -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend (dietType: DietType) -> Unit>,
    val isLoading: Boolean,
    val isAnalyticalConsentDeclined: Boolean,
    val thirdPartySolutionsClick: ActionFlow<suspend (dietType: DietType) -> Unit>,
    val analyticsCheckboxChange: ActionFlow<suspend (CheckboxClickParams) -> Unit>,
    val personalizationCheckboxChange: ActionFlow<suspend (CheckboxClickParams) -> Unit>,
    val screenViewed: ActionFlow<suspend (dietType: DietType) -> Unit>,
)
