/*
 * Reports that the stories dialog was viewed and then that stories were opened from the dialog,
 * sending both actions in that order through the mapper's dispatcher.
 */
package app.di8

import analytics.bracelet.WelvoNorStoriesAction
import com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource

internal class StoriesMapToViewStateStep1(
    private val mapper: WelvoNorStoriesDialogViewStateMapper
) {
    suspend operator fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(WelvoNorStoriesAction.DialogViewed)
            actionDispatcher.dispatch(WelvoNorStoriesAction.OpenStories(WelvoNorStoriesSource.DIALOG))
        }
    }
}
