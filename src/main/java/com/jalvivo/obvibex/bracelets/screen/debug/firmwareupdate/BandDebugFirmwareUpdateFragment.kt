/*
 * Hosts the firmware update Compose content and lazily builds its view model through a
 * ViewModelProvider from the injected store factory. Injection must finish before viewModel is
 * first read, or reading the lateinit factory throws.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.firmwareupdate

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import app.firmwareupdate.FirmwareUpdateViewStoreFactory
import app.firmwareupdate.FirmwareUpdateViewStore as FirmwareUpdateViewModel
import app.firmwareupdate.FirmwareUpdateContent
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import kotlin.lazy

internal class BandDebugFirmwareUpdateFragment : ComposeFragment(true) {
    internal val viewModel: FirmwareUpdateViewModel by lazy {
        ViewModelProvider(this, SimpleViewModelProviderFactory(viewStoreFactory))[FirmwareUpdateViewModel::class.java]
    }

    @Inject
    lateinit var viewStoreFactory: FirmwareUpdateViewStoreFactory

    @Inject
    lateinit var uiEffectProvider: UiEffectProvider

    /**
     * Passes the fragment itself rather than the view model. Because viewModel is internal,
     * same-module code holding the fragment can read it.
     */
    override val content: @Composable () -> Unit get() = {
        FirmwareUpdateContent(this)
    }
}
