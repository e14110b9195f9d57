package consent.screen

import app.consents.ThirdPartySolutionsClicked

internal class SkipClickSuspend(
    private val viewStateMapper: ConsentViewStateMapper,
) {

    /**
     * Sends ThirdPartySolutionsClicked, which takes no consent type, so none is stored here.
     */
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            action = ThirdPartySolutionsClicked,
        )
    }
}
