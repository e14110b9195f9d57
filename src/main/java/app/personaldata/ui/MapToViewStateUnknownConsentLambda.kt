/*
 * Suspending no-argument callback that dispatches a privacy-policy click through the mapper's
 * action dispatcher. The click is always tagged with the UNKNOWN consent type, never a specific
 * consent.
 */
package app.personaldata.ui

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class MapToViewStateUnknownConsentLambda(private val mapper: PersonalDataViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.PrivacyPolicyClicked(ConsentType.UNKNOWN))
    }
}
