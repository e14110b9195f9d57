package consent.screen

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.consents.AgreeClicked

internal class ThirdPartyClickSuspend(
    private val viewStateMapper: ConsentViewStateMapper,
    private val consentType: ConsentType,
) {

    /**
     * Sends AgreeClicked, tagged with the stored consent type, through the mapper's dispatcher.
     */
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            action = AgreeClicked(
                consentType = consentType,
            ),
        )
    }
}
