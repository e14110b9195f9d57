package app.di8

import analytics.bracelet.WelvoNorStoriesAction

internal class StoriesMapToViewStateStep2(
    private val mapper: WelvoNorStoriesDialogViewStateMapper
) {
    suspend operator fun invoke() {
        with(mapper) {
            // Viewed goes out first, then a dismissal through the later button.
            actionDispatcher.dispatch(WelvoNorStoriesAction.DialogViewed)
            actionDispatcher.dispatch(WelvoNorStoriesAction.StoriesDialogDismissed(laterButtonClicked = true))
        }
    }
}
