/*
 * Hosts the write-complaint Compose screen in a fragment and recomposes it each time the
 * WriteComplaintStore's state flow emits. The store lives in this fragment's ViewModelStore and is
 * built once, from the injected factory wrapped in SimpleViewModelProviderFactory.
 */
package com.jalvivo.obvibex.feedback.screens.writecomplaint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import feedback.writecomplaint.WriteComplaintScreen
import feedback.writecomplaint.WriteComplaintStore
import feedback.writecomplaint.WriteComplaintViewStateFactory
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class WriteComplaintFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: WriteComplaintViewStateFactory

    /**
     * Collecting inside the lambda first reads viewModel during composition, so injection must
     * already have run. collectAsState stays subscribed for as long as the screen remains
     * composed.
     */
    override val content: @Composable () -> Unit
        get() = { WriteComplaintScreen(viewModel.stateFlow.collectAsState().value) }

    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    val viewModel by ViewModelLazy(
        viewModelClass = WriteComplaintStore::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { SimpleViewModelProviderFactory(viewModelFactory) },
        // Falls back to empty extras when the owner provides no defaults
        extrasProducer = {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
}
