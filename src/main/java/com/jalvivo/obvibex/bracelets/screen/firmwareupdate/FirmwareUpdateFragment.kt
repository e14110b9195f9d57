/*
 * Shows the firmware-update Compose screen, built from an injected store factory, with a
 * navigation effect handler also injected.
 */
package com.jalvivo.obvibex.bracelets.screen.firmwareupdate

import app.actions.BraceletsStoreFactory
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import effects.FirmwareUpdateNavigationEffectHandler
import javax.inject.Inject
import kotlin.lazy

class FirmwareUpdateFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: BraceletsStoreFactory
    @Inject
    lateinit var navigator: FirmwareUpdateNavigationEffectHandler

    /**
     * Reads the lateinit field lazily, so injection must finish before content first composes.
     * Otherwise it throws UninitializedPropertyAccessException.
     */
    private val contentHolder: BraceletsStoreFactory by lazy { this.viewModelFactory }

    override val content: @Composable () -> Unit get() = { FirmwareUpdateContent(contentHolder) }
}
