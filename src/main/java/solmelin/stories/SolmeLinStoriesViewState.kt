/*
 * Holds one immutable snapshot of what the stories screen needs: the page position, the props for
 * each screen, and the handler flows for page views, back, close and the primary button.
 */
package solmelin.stories

import actions.ActionFlow
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import app.compose.content.AiCoachScreenProps
import calorie.stories.UiState

internal data class SolmeLinStoriesViewState(
    val pageViewed: ActionFlow<suspend (CourseWelcomeStoriesPageSource) -> Unit>,
    val totalPages: Int,
    val progress: Int,
    val page: SolmeLinStoriesPage,
    val welcomeScreenProps: WelcomeScreenProps,
    val lessonsScreenProps: LessonsScreenProps,
    val practiceScreenProps: PracticeScreenProps,
    val lifeCoachScreenProps: LifeCoachScreenProps,
    val aiCoachScreenProps: AiCoachScreenProps,
    val startJourneyScreenProps: StartJourneyScreenProps,
    val primaryButton: CourseStoriesButtonProps,
    val backClicked: ActionFlow<suspend (SolmeLinStoriesPage, CourseWelcomeStoriesInteraction) -> Unit>?,
    val closeClicked: ActionFlow<suspend (SolmeLinStoriesPage) -> Unit>,
) : UiState
