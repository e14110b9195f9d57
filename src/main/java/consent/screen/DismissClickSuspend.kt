package consent.screen

import app.consents.PrivacyPolicyClicked

internal class DismissClickSuspend(
    private val viewStateMapper: ConsentViewStateMapper,
) {

    /**
     * Sends PrivacyPolicyClicked; like the skip handler, it carries no consent type.
     */
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(PrivacyPolicyClicked)
    }
}
