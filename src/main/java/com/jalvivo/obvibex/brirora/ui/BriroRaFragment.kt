/*
 * Hosts a Compose screen in a fragment. The content getter returns a lambda that builds
 * BriroRaContent from this fragment and invokes it. The store is obtained through viewModels with
 * a factory producer made from this fragment.
 */
package com.jalvivo.obvibex.brirora.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import brirora.BriroRaContent
import app.brirora.BriroRaStore
import app.brirora.BriroRaStoreFactory
import app.brirora.BriroRaViewModelProvider

class BriroRaFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: BriroRaStoreFactory
    /**
     * The viewModels delegate creates the store on first read and keeps it for the fragment's
     * lifetime.
     */
    internal val viewModel: BriroRaStore by viewModels(
        factoryProducer = BriroRaViewModelProvider(this)
    )

    /**
     * Because this is a getter, each read returns a new lambda built around this fragment.
     */
    override val content: @Composable () -> Unit
        get() = { BriroRaContent(this)() }

}
