package storyviewer

import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage
import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps

/**
 * progress and totalPages feed the top bar. A null backClicked hides the back button and sends
 * system back to closeClicked.
 */
internal data class TaiChiMaleStoriesViewState(
  val totalPages: Int,
  val progress: Int,
  val page: TaiChiMaleStoriesPage,
  val planDurationCardProps: WelcomeInfoValueCardProps,
  val workoutDurationCardProps: WelcomeInfoValueCardProps,
  val whatsInsideInfoItems: List<WelcomePageInfoItem>,
  val programPreviewScreenType: ProgramViewState,
  val primaryButton: NorteTixStoriesButtonProps,
  val backClicked: ActionFlow<suspend () -> Unit>?,
  val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState
