/*
 * Hosts the program stories screen as a Compose fragment. The stories view model is created lazily
 * through viewModelCreation, using the injected presenter, and is first read when content
 * composes.
 */
package com.jalvivo.obvibex.nortetix.screens.stories

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import lazyutil.lazyValue
import javax.inject.Inject
import app.nortetix.stories.NorteTixViewModelProvider
import app.nortetix.stories.ProgramStoriesScreen
import app.nortetix.stories.NorteTixStoriesViewModel
import delegates.viewModelCreation

class NorteTixStoriesFragment : ComposeFragment() {

    @Inject
    lateinit var presenter: NorteTixViewModelProvider

    val pageProvider: Any = lazyValue { viewModelCreation<NorteTixStoriesViewModel> { presenter } }

    /**
     * pageProvider is declared as Any, so it is cast to Lazy<*> and its value to the view model
     * type; any other runtime type throws ClassCastException.
     */
    override val content: @Composable () -> Unit get() = { ProgramStoriesScreen.Content((pageProvider as Lazy<*>).value as NorteTixStoriesViewModel) }
}
