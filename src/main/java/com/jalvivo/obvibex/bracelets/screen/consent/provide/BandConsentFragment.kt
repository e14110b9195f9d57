/*
 * A Compose screen that builds its consent store lazily from the injected factory, on the first
 * read of viewModelLazy.
 */
package com.jalvivo.obvibex.bracelets.screen.consent.provide

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import app.state2.ConsentStoreFactory
import consentui.BandConsentContent
import javax.inject.Inject
import kotlin.lazy

internal class BandConsentFragment : ComposeFragment() {

    @Inject
    lateinit var presenter: ConsentStoreFactory

    /**
     * The store is created once per fragment instance and then reused.
     */
    internal val viewModelLazy by lazy { presenter.create() }

    override val content: @Composable () -> Unit get() = {
        BandConsentContent(this)
    }

}
