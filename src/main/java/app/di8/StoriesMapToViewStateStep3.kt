package app.di8

import analytics.bracelet.WelvoNorStoriesAction

internal class StoriesMapToViewStateStep3(
    private val mapper: WelvoNorStoriesDialogViewStateMapper
) {
    suspend operator fun invoke() {
        with(mapper) {
            // Only a dismissal is reported here, not through the later button.
            actionDispatcher.dispatch(WelvoNorStoriesAction.StoriesDialogDismissed(laterButtonClicked = false))
        }
    }
}
