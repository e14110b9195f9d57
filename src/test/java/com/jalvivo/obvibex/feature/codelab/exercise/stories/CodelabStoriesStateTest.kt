/*
 * Checks the view state that CodelabStoriesViewModelFactory's mapper builds for WALL_PILATES shown
 * at index 1. That state is the About page at progress 2 with a "Let's go" primary button.
 * Pressing that button and then close sends, in this order, ShowNextStoryAction(1, 2) and
 * CloseStoriesAction for the same story and index.
 */
package com.jalvivo.obvibex.feature.codelab.exercise.stories

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import app.injection.recordActions
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.StoriesState3
import codelabstories.CodelabStoriesViewModelFactory
import com.jalvivo.obvibex.reduxcore.stories.Stories
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodelabStoriesStateTest {

    @Test
    fun aboutPagesLetsGoShowsTheNextPageAndCloseClosesOnIt() {
        val component = testAppComponent()
        // Records on the same dispatcher the factory is given, so both clicks' actions are
        // captured in the order they are sent.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val state = GlobalState(storiesState = StoriesState3(currentStories = StoriesState.ShowingState(Stories.WALL_PILATES, 1)))

        // The mapper as CodelabStoriesInjectorFactory builds it for the stories' view model.
        val viewState = CodelabStoriesViewModelFactory(component.actionDispatcherProvider).get()(state)!!
        runBlocking {
            viewState.primaryButton!!.onClick.action()
            viewState.closeClicked.action()
        }

        assertEquals(CodelabStoriesPage.About, viewState.page)
        // With the story at index 1, the progress reads 2.
        assertEquals(2, viewState.progress)
        assertEquals("Let's go", viewState.primaryButton!!.text)
        // Compares the whole recorded list, so any extra action, or the two in the other order,
        // fails.
        assertEquals(
            listOf(StoriesAction.ShowNextStoryAction(1, 2), StoriesAction.CloseStoriesAction(Stories.WALL_PILATES, 1)),
            sent.toList(),
        )
    }
}
