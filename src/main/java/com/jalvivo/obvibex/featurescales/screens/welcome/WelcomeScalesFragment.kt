/*
 * Hosts a Compose screen in a fragment: the content is LocationHelperContent given this fragment,
 * and the view model is created lazily through a factory producer built from the fragment.
 */
package com.jalvivo.obvibex.featurescales.screens.welcome

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.location3.LocationSettingsChecker
import app.ui.compose2.ContentFactory
import app.ui.compose2.LocationHelperContent
import app.ui.compose2.WelcomeScalesViewModel
import app.ui.compose2.WelcomeScalesViewModelFactoryProvider

class WelcomeScalesFragment : ComposeFragment() {

    /**
     * Both lateinit fields throw if read before being assigned.
     */
    lateinit var viewModelFactory: ContentFactory

    lateinit var locationHelper: LocationSettingsChecker

    internal val viewModel: WelcomeScalesViewModel by viewModels(
        factoryProducer = WelcomeScalesViewModelFactoryProvider(this)
    )

    override val content: @Composable () -> Unit get() = { LocationHelperContent(this) }
}
