/*
 * Plan actions for a stories viewer. The next, back and close actions carry currentPageIndex,
 * while FinishStories carries nothing.
 */
package app.mealplan3

import com.jalvivo.obvibex.reduxcore.stories.Stories

internal sealed class StoriesAction : PlanAction() {
    data class ShowStories(val stories: Stories) : StoriesAction()
    data object FinishStories : StoriesAction()
    data class NextClicked(val currentPageIndex: Int) : StoriesAction()
    data class BackClicked(val currentPageIndex: Int) : StoriesAction()
    data class CloseStories(val currentPageIndex: Int) : StoriesAction()
}
