/*
 * Builds the composable that renders one page of the SolmeLin stories screen from the shared view
 * state and installs a system back handler for that page. Each SolmeLinStoriesPage value selects a
 * page composable, which gets its own screen props and the inner padding. Every page except
 * lessons and practices also gets the pageViewed callback. A back press launches
 * DeviceBackClickedAction on the given scope.
 */
package solmelin.stories

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.search.LifeCoachPage
import app.ui.search.PracticesPage
import app.ui.search.StartJourneyPage
import app.ui.search.renderStoriesAttachment
import app.ui.search.WelcomePage
import app.compose.content.AiCoachPage
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SolmeLinContentLambda(
    state: SolmeLinStoriesViewState,
    scope: CoroutineScope
): @Composable  (SolmeLinStoriesPage, PaddingValues) -> Unit = {
    page, innerPadding ->
    run {
        when (page) {
            SolmeLinStoriesPage.WELCOME -> WelcomePage(
                screenProps = state.welcomeScreenProps,
                pageViewed = state.pageViewed,
                paddings = innerPadding
            )
            // Lessons are drawn by renderStoriesAttachment rather than by a dedicated page
            // composable, and take no pageViewed callback.
            SolmeLinStoriesPage.LESSONS -> renderStoriesAttachment(
                screenProps = state.lessonsScreenProps,
                paddings = innerPadding
            )
            SolmeLinStoriesPage.PRACTICES -> PracticesPage(
                screenProps = state.practiceScreenProps,
                paddings = innerPadding
            )
            SolmeLinStoriesPage.LIFE_COACH -> LifeCoachPage(
                screenProps = state.lifeCoachScreenProps,
                pageViewed = state.pageViewed,
                paddings = innerPadding
            )
            SolmeLinStoriesPage.AI_COACH -> AiCoachPage(
                screenProps = state.aiCoachScreenProps,
                pageViewed = state.pageViewed,
                paddings = innerPadding
            )
            SolmeLinStoriesPage.START_JOURNEY -> StartJourneyPage(
                screenProps = state.startJourneyScreenProps,
                pageViewed = state.pageViewed,
                paddings = innerPadding
            )
        }
        // System back handling for the page currently shown
        val onNavigateBack = remember(page, scope, state) {
            {
                // The remembered lambda is keyed on page, scope and state, so it is rebuilt
                // whenever one of them changes and never acts for a stale page. The suspend action
                // runs in a coroutine, so the back press returns right after launching it.
                scope.launch {
                    DeviceBackClickedAction(state, page)()
                }
                // Yields Unit, so the lambda matches the () -> Unit type that BackHandler expects
                // and does not return the Job.
                Unit
            }
        }
        // Active while this content is composed, so back presses go to DeviceBackClickedAction
        // instead of the default back behaviour.
        BackHandler(onBack = onNavigateBack)
    }
}
