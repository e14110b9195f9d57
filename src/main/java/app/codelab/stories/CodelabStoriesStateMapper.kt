/*
 * Turns the global state into the view state for the WALL_PILATES stories, and returns null when
 * no stories are being shown or a different set is shown. It records the shown page index, then
 * builds the button and navigation actions for that page. Each action captures the index when it
 * is built, so a click dispatches a move from the page it was drawn on. Every page gets a primary
 * button, every page but Welcome gets a back action, and all pages get a close action.
 */
package app.codelab.stories

import app.chat.factory.GlobalState
import app.stories.StoriesState
import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import actions.ActionFlow
import app.redux.ActionDispatcher
import app.stories.StoriesAction

internal class CodelabStoriesStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> CodelabStoriesViewState? {

    /** The page the last mapped state shows; the buttons made for it move on from it. */
    private var pageIndex = 0

    override fun invoke(globalState: GlobalState): CodelabStoriesViewState? {
        val storiesState = globalState.storiesState.state
        val page = if (storiesState is StoriesState.ShowingState) {
            storiesState
        } else return null
        val stories = page.stories
        // Any other set of stories maps to null, so the screen shows its placeholder.
        if (stories != Stories.WALL_PILATES) return null
        // Must be assigned before the action builders below run, since each one reads it to fix
        // its starting page.
        pageIndex = page.pageIndex
        // The index is used directly as an enum position, so it must lie within the page entries
        // or the lookup throws.
        val currentPage = CodelabStoriesPage.entries[pageIndex]

        // progress is one-based: on page index 0 it is 1, shown against totalPages taken from the
        // stories' size.
        return CodelabStoriesViewState(
            totalPages = stories.size,
            progress = pageIndex + 1,
            page = currentPage,
            primaryButton = when (currentPage) {
                CodelabStoriesPage.Welcome -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
                CodelabStoriesPage.About -> CodelabStoriesButtonProps(
                    text = "Let's go",
                    onClick = ActionFlow(
                        actionCreator = letsGo(),
                    ),
                )
                CodelabStoriesPage.Example1 -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
                CodelabStoriesPage.Example2 -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
                CodelabStoriesPage.Example3 -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
                CodelabStoriesPage.Example4 -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
                CodelabStoriesPage.Example5 -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
                CodelabStoriesPage.Done -> CodelabStoriesButtonProps(
                    text = "Next",
                    onClick = ActionFlow(
                        actionCreator = goNext(),
                    ),
                )
            },
            backClicked = when (currentPage) {
                // The first page has no back action, so the screen hides its back icon and system
                // back falls through to close.
                CodelabStoriesPage.Welcome -> null
                CodelabStoriesPage.About -> ActionFlow(
                    actionCreator = goBack(),
                )
                CodelabStoriesPage.Example1 -> ActionFlow(
                    actionCreator = goBack(),
                )
                CodelabStoriesPage.Example2 -> ActionFlow(
                    actionCreator = goBack(),
                )
                CodelabStoriesPage.Example3 -> ActionFlow(
                    actionCreator = goBack(),
                )
                CodelabStoriesPage.Example4 -> ActionFlow(
                    actionCreator = goBack(),
                )
                CodelabStoriesPage.Example5 -> ActionFlow(
                    actionCreator = goBack(),
                )
                CodelabStoriesPage.Done -> ActionFlow(
                    actionCreator = goBack(),
                )
            },
            closeClicked = ActionFlow(
                actionCreator = close(),
            ),
        )
    }

    /** Shows the page after the mapped one. */
    private fun goNext(): suspend () -> Unit {
        // Copied to a local so the returned lambda keeps this page even after later mappings
        // change pageIndex; mapped on index 2, it dispatches ShowNextStoryAction(2, 3).
        val fromPageIndex = pageIndex
        return { actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(fromPageIndex, fromPageIndex + 1)) }
    }

    /** The "Let's go" button moves on to the next page too. */
    private fun letsGo(): suspend () -> Unit = goNext()

    /** Shows the page before the mapped one. */
    private fun goBack(): suspend () -> Unit {
        // Likewise fixed at build time: mapped on index 2 it dispatches ShowPreviousStoryAction(2,
        // 1).
        val fromPageIndex = pageIndex
        return { actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(fromPageIndex, fromPageIndex - 1)) }
    }

    /** Closes these stories on the mapped page. */
    private fun close(): suspend () -> Unit {
        // The close action reports which page the stories were closed on.
        val closedPageIndex = pageIndex
        return { actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(Stories.WALL_PILATES, closedPageIndex)) }
    }
}
