/*
 * Declares suspending loaders and non-suspending show and set-shown calls for two sets of stories.
 * Where a call needs state, it takes the current BraceletsState. showWelvoNor alone returns Unit?.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.stories.StoriesState3
import com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource
import hardware.state.HardwareState
import profilesync.LoadState

interface WelvoNorActions {

    suspend fun fetchWelvoNorStories()

    suspend fun loadWelvoNor(state: BraceletsState)

    /**
     * Besides the bracelet and hardware state, it needs the stories and the load state, and none
     * of them may be null.
     */
    fun showWelvoNor(
        state: BraceletsState,
        hardwareState: HardwareState,
        stories: StoriesState3,
        loadState: LoadState,
    ): Unit?

    fun setWelvoNorShown(state: BraceletsState, isShown: Boolean)

    suspend fun fetchWelcomeStories()

    suspend fun loadWelcomeStoryState()

    /**
     * Suspends, whereas showWelvoNor does not.
     */
    suspend fun showWelcomeStory(source: WelvoNorStoriesSource, state: BraceletsState)

    fun setWelcomeShown(state: BraceletsState, isShown: Boolean)
}
