/*
 * Hosts the privacy choices screen, whose presenter is built lazily by the injected factory, while
 * the content composable receives the fragment itself.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.onetrust

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import app.onetrust.PrivacyChoicesContent
import app.onetrust.PrivacyChoicesFactory
import app.onetrust.YourPrivacyChoicesPresenter
import app.compose2.ComposeFragment

class YourPrivacyChoicesFragment : ComposeFragment() {
    @Inject
    lateinit var viewModelFactory: PrivacyChoicesFactory

    /**
     * The delegate lives in its own field and viewModel just forwards to it; the factory receives
     * this fragment when the presenter is first needed.
     */
    @JvmField val viewModelDelegate = viewModels<YourPrivacyChoicesPresenter> { viewModelFactory.build(this) }
    val viewModel: YourPrivacyChoicesPresenter by viewModelDelegate

    override val content: @Composable () -> Unit
        get() = { PrivacyChoicesContent(this).invoke(currentComposer, 0) }
}
