package consent.screen

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.consents.SkipClicked

internal class PrivacyPolicyClickSuspend(
    private val viewStateMapper: ConsentViewStateMapper,
    private val consentType: ConsentType,
) {

    /**
     * Sends SkipClicked, tagged with the stored consent type, through the mapper's dispatcher.
     */
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            action = SkipClicked(
                consentType = consentType,
            ),
        )
    }
}
