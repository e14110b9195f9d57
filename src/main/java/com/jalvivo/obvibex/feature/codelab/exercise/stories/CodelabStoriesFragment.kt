/*
 * Renders CodelabStoriesScreen with an object that CodelabStoriesInitializer builds from this
 * fragment, while two lateinit properties must be assigned before anything reads them.
 */
package com.jalvivo.obvibex.feature.codelab.exercise.stories

import androidx.compose.runtime.Composable
import app.codelab.stories.CodelabStoriesInitializer
import app.codelab.stories.CodelabStoriesScreen
import app.codelab.stories.CodelabStoriesViewModel
import javax.inject.Provider
import app.compose2.ComposeFragment
import kotlin.lazy
import quavivo.NorteTixAction

class CodelabStoriesFragment : ComposeFragment() {

    lateinit var norteTixAction: NorteTixAction

    /** Builds the stories' view model; set by the injector. */
    internal lateinit var viewModelProvider: Provider<CodelabStoriesViewModel>

    /**
     * Built only on the first read, when the content lambda first runs, then reused by every later
     * composition of this fragment.
     */
    private val lazyStories by lazy { CodelabStoriesInitializer(this)() }

    override val content: @Composable (() -> Unit)
        get() = {
            CodelabStoriesScreen(lazyStories)
        }
}
