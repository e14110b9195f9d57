package solmelin.stories

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.search.LifeCoachPage
import app.ui.search.PracticesPage
import app.ui.search.StartJourneyPage
import app.ui.search.StoriesLessonsAttachment
import app.ui.search.WelcomePage
import app.compose.content.AiCoachPage
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the content for one stories page; every page receives the same innerPadding.
 */
fun SolmeLinContentLambda(
    state: SolmeLinStoriesViewState,
    scope: CoroutineScope
): @Composable  (SolmeLinStoriesPage, PaddingValues) -> Unit = {
    page, innerPadding ->
    run {
        // Each page draws its own props from state; most also get pageViewed for callbacks.
        when (page) {
            SolmeLinStoriesPage.WELCOME -> WelcomePage(
                state = state.welcomeScreenProps,
                pageViewed = state.pageViewed,
                innerPadding = innerPadding
            )
            SolmeLinStoriesPage.LESSONS -> StoriesLessonsAttachment(
                state = state.lessonsScreenProps,
                innerPadding = innerPadding
            )
            SolmeLinStoriesPage.PRACTICES -> PracticesPage(
                state = state.practiceScreenProps,
                innerPadding = innerPadding
            )
            SolmeLinStoriesPage.LIFE_COACH -> LifeCoachPage(
                state = state.lifeCoachScreenProps,
                pageViewed = state.pageViewed,
                innerPadding = innerPadding
            )
            SolmeLinStoriesPage.AI_COACH -> AiCoachPage(
                state = state.aiCoachScreenProps,
                pageViewed = state.pageViewed,
                innerPadding = innerPadding
            )
            SolmeLinStoriesPage.START_JOURNEY -> StartJourneyPage(
                state = state.startJourneyScreenProps,
                pageViewed = state.pageViewed,
                innerPadding = innerPadding
            )
        }
        // System back handling for the page currently shown
        val onNavigateBack = remember(page, scope, state) {
            {
                // The back callback cannot suspend, so onBackClicked is launched in scope; keying
                // on page reports the page shown.
                scope.launch {
                    state.pageViewed.onBackClicked(page)
                }
                // Gives the callback a Unit result instead of the launched Job.
                Unit
            }
        }
        // Intercepts system back only while this page content is in composition.
        BackHandler(onBack = onNavigateBack)
    }
}
