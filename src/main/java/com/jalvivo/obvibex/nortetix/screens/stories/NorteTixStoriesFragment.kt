package com.jalvivo.obvibex.nortetix.screens.stories

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import delegates.lazyValue
import javax.inject.Inject
import app.nortetix.stories.NorteTixViewModelProvider
import app.nortetix.stories.ScreenContentLambda

class NorteTixStoriesFragment : ComposeFragment() {

    /**
     * Must be injected before pageProvider's value is first requested.
     */
    @Inject
    lateinit var presenter: NorteTixViewModelProvider

    val pageProvider: Any = lazyValue { presenter }

    override val content: @Composable () -> Unit get() = { ScreenContentLambda(component = this) }
}
