/*
 * Shows the body-type onboarding screen as a Compose fragment. Its view model is created lazily
 * from a factory that must be assigned from outside before first use.
 */
package com.jalvivo.obvibex.onboarding.screens.bodytype

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import bodytype.BodyTypeLambda
import common.viewmodel.SimpleViewModelProviderFactory
import bodytype.BodyTypeStore
import bodytype.BodyTypeStoreFactory
import app.compose2.ComposeFragment

class BodyTypeFragment : ComposeFragment() {

    lateinit var factory: BodyTypeStoreFactory
    /**
     * The store is built on first read of viewModel, so factory must be set by then or lateinit
     * access throws.
     */
    val viewModel by viewModels<BodyTypeStore>(
        factoryProducer = { SimpleViewModelProviderFactory { factory.get() as BodyTypeStore } }
    )

    /**
     * Each read builds a new content value from this fragment.
     */
    override val content: @Composable () -> Unit
        get() = BodyTypeLambda(this)
}
