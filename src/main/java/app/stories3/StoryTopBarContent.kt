/*
 * Chooses the completed and uncompleted segment colours from state.progressColorScheme using the
 * current app colours, then draws a page progress bar sized by pagesCount with currentPageIndex as
 * the active page.
 */
package app.stories3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.theme.colorsLocal as LocalAppColors
import app.ui.widget.StoriesProgress
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme

/** A function that draws content of story top bar */
class StoryTopBarContent(private val state: GymFemaleStoriesViewState) :
    @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(boxScopeImpl: BoxScope) {
    // DEFAULT and LIGHTER_UNCOMPLETED share the active colour and differ only in track colour,
    // while INVERSE uses the dark active colour.
    val progressColor =
        when (state.progressColorScheme) {
          ProgressColorScheme.DEFAULT,
          ProgressColorScheme.LIGHTER_UNCOMPLETED, -> LocalAppColors.current.storiesProgressActive
          ProgressColorScheme.INVERSE -> LocalAppColors.current.storiesProgressActiveDark
        }
    // Each scheme maps to its own track colour. For example, LIGHTER_UNCOMPLETED uses the stamp
    // variant for the uncompleted segments.
    val progressTrackColor =
        when (state.progressColorScheme) {
          ProgressColorScheme.DEFAULT -> LocalAppColors.current.storiesProgressTrack
          ProgressColorScheme.LIGHTER_UNCOMPLETED -> LocalAppColors.current.storiesProgressTrackStamp
          ProgressColorScheme.INVERSE -> LocalAppColors.current.storiesProgressTrackDark
        }
      StoriesProgress.pageProgress(
        count = state.pagesCount,
        current = state.currentPageIndex,
        completedColor = progressColor,
        unCompletedColor = progressTrackColor,
      )
    }

}
