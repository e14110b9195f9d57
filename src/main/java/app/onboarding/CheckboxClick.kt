/*
 * Action carrying which consent type was toggled and its new checked state.
 */
package app.onboarding

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

data class CheckboxClick(
    val consentType: ConsentType,
    val isChecked: Boolean,
) : OnboardingAction
