package consent.screen

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.consents.Viewed

internal class AgreeClickSuspend(
    private val viewStateMapper: ConsentViewStateMapper,
    private val consentType: ConsentType,
) {

    /**
     * Dispatches Viewed rather than a click action, tagged with the consent type given at
     * construction.
     */
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            action = Viewed(
                consentType = consentType,
            ),
        )
    }
}
