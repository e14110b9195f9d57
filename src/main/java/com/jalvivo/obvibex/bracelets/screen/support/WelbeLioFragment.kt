package com.jalvivo.obvibex.bracelets.screen.support

import androidx.fragment.app.viewModels
import app.composable.controls.SupportStore
import app.composable.controls.SupportStoreFactory
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambda
import app.bracelets.dailyrecap.ContentLambda
import app.bracelets.dailyrecap.RecapCallback
import javax.inject.Inject

internal class WelbeLioFragment : ComposeFragment() {

    /**
     * A getter, so each read builds a new ComposableLambda around ContentLambda for this fragment.
     */
    override val content
        get() = ComposableLambda(
            -1849839188,
            true,
            ContentLambda(this)
        )

    @Inject
    lateinit var router: SupportStoreFactory

    /**
     * Created on first read; later reads return the same SupportStore.
     */
    private val viewModel by viewModels<SupportStore>(factoryProducer = RecapCallback(1, this))
}
