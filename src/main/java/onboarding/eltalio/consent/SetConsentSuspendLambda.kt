/*
 * Dispatches LimitationsConsentCheckboxClicked for a fixed set of consent types whenever its
 * checkbox changes, so one class can serve checkboxes that cover different consent sets.
 */
package onboarding.eltalio.consent

import app.profile.redux.LimitationsConsentCheckboxClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class SetConsentSuspendLambda(
    private val dependencies: ConsentMapperDependencies,
    private val consentTypes: Set<ConsentType>,
) : suspend (Boolean) -> Unit {

    /**
     * Forwards the new checked state unchanged, together with the stored types.
     */
    override suspend operator fun invoke(checked: Boolean) {
        dependencies.actionDispatcher.dispatch(
            LimitationsConsentCheckboxClicked(
                consents = consentTypes,
                isChecked = checked,
            )
        )
    }
}
