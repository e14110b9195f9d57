/*
 * Renders the childhood trauma stories screen from one view state. StoriesPage receives the
 * current page, a transparent background, a top bar, a button bar and a body lambda that is given
 * a page and its inner padding. The body picks one composable per ChildhoodTraumaStoriesPage value
 * and registers a system back handler for the page it was given. A single remembered coroutine
 * scope is passed to the top bar, the primary button and the back handler.
 */
package app.consent.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.compose.content.AiCoachPage
import app.course.childhoodtrauma.LifeCoachPage
import app.course.childhoodtrauma.StartJourneyPage
import app.course.childhoodtrauma.StepByStepPage
import app.course.childhoodtrauma.TurnInsightsPage
import app.course.childhoodtrauma.WelcomePage
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage.AI_COACH
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage.LIFE_COACH
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage.START_JOURNEY
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage.STEP_BY_STEP
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage.TURN_INSIGHTS
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage.WELCOME
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import androidx.compose.ui.graphics.Color

@Composable
internal fun ChildhoodTraumaStoriesContent(viewState: ChildhoodTraumaStoriesViewState) {
    // rememberCoroutineScope keeps one scope across recompositions and cancels it when this
    // composable leaves the composition.
    val scope = rememberCoroutineScope()
    StoriesPage(
        page = viewState.page,
        backgroundColor = Color.Transparent,
        topAppBar = { ConsentTopBarContent(viewState, scope).invoke(currentComposer, 0) },
        buttonsBar = { PrimaryButtonLambda(viewState, scope)() },
    ) { page, innerPadding ->
        when (page) {
            WELCOME -> WelcomePage(viewState = viewState, paddings = innerPadding)
            STEP_BY_STEP -> StepByStepPage(viewState = viewState, paddings = innerPadding)
            // TURN_INSIGHTS is the only page that gets nothing but the padding.
            TURN_INSIGHTS -> TurnInsightsPage(paddings = innerPadding)
            LIFE_COACH -> LifeCoachPage(viewState = viewState, paddings = innerPadding)
            // AI_COACH gets its own props and the pageViewed flow instead of the whole view state.
            AI_COACH -> AiCoachPage(
                screenProps = viewState.aiCoachScreenProps,
                pageViewed = viewState.pageViewed,
                paddings = innerPadding,
            )
            START_JOURNEY -> StartJourneyPage(viewState = viewState, paddings = innerPadding)
        }

        // System back press is reported as a device interaction for the shown page
        BackHandler(
            onBack = CancelDowngradeLambda(
                page = page,
                scope = scope,
                viewState = viewState,
            ),
        )
    }
}
