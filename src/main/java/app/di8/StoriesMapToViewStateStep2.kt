package app.di8

import analytics.bracelet.WelvoNorStoriesAction

internal class StoriesMapToViewStateStep2(
    private val mapper: WelvoNorStoriesDialogViewStateMapper
) {
    suspend operator fun invoke() {
        with(mapper) {
            // Viewed goes out first, then a dismissal marked as understood.
            actionDispatcher.dispatch(WelvoNorStoriesAction.DialogViewed)
            actionDispatcher.dispatch(WelvoNorStoriesAction.StoriesDialogDismissed(isUnderstood = true))
        }
    }
}
