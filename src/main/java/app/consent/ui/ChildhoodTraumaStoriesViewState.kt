/*
 * Holds what the stories screen needs to draw one page: progress position and total for the top
 * bar, welcome items and card props, AI coach props, and the primary button. It also carries the
 * ActionFlow callbacks that report page views, back presses and close clicks.
 */
package app.consent.ui

import actions.ActionFlow
import app.compose.content.AiCoachScreenProps
import app.compose.content.TitleSubtitleIconCardProps
import calorie.stories.UiState
import app.wiring.WelcomePageItem
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

/**
 * backClicked is nullable: the device back path skips it when null, while the button path unwraps
 * it with !!.
 */
internal data class ChildhoodTraumaStoriesViewState(
    val pageViewed: ActionFlow<suspend (CourseWelcomeStoriesPageSource) -> Unit>,
    val totalPages: Int,
    val progress: Int,
    val page: ChildhoodTraumaStoriesPage,
    val welcomePageItems: List<WelcomePageItem>,
    val courseDurationCardProps: TitleSubtitleIconCardProps,
    val dayDurationCardProps: TitleSubtitleIconCardProps,
    val aiCoachScreenProps: AiCoachScreenProps,
    val primaryButton: CourseStoriesButtonProps,
    val backClicked: ActionFlow<suspend (ChildhoodTraumaStoriesPage, CourseWelcomeStoriesInteraction) -> Unit>?,
    val closeClicked: ActionFlow<suspend (ChildhoodTraumaStoriesPage) -> Unit>,
) : UiState
