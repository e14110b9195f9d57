package app.di8

import analytics.bracelet.WelvoNorStoriesAction

internal class StoriesMapToViewStateStep3(
    private val mapper: WelvoNorStoriesDialogViewStateMapper
) {
    suspend operator fun invoke() {
        with(mapper) {
            // Only a dismissal is reported here, marked as not understood.
            actionDispatcher.dispatch(WelvoNorStoriesAction.StoriesDialogDismissed(isUnderstood = false))
        }
    }
}
