/*
 * Hosts the submit-email Compose screen in a fragment, drawing it from the view state of a
 * SubmitEmailViewStateStore kept in this fragment's ViewModelStore. The store is built from the
 * injected factory wrapped in SimpleViewModelProviderFactory, and only when viewModel is first
 * read during composition, so injection must finish before content is composed.
 */
package com.jalvivo.obvibex.feedback.screens.submitemail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import feedback.submitemail.SubmitResponseEmailScreen
import feedback.submitemail.SubmitEmailViewStateStore
import feedback.submitemail.SubmitEmailViewStateStoreFactory
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class SubmitResponseEmailFragment : ComposeFragment() {

    /**
     * Must be set by injection before viewModel is first read, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SubmitEmailViewStateStoreFactory

    /**
     * Each read builds a fresh lambda showing the screen with the store's current view state.
     */
    override val content: @Composable () -> Unit
        get() = { SubmitResponseEmailScreen(viewModel.stateFlow.collectAsState().value) }

    /**
     * Unsynchronized lazy that returns the fragment itself, so the store and the extras come from
     * this fragment, not its activity.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    val viewModel by ViewModelLazy(
        viewModelClass = SubmitEmailViewStateStore::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { SimpleViewModelProviderFactory(viewModelFactory) },
        // Falls back to empty extras when the owner provides no defaults
        extrasProducer = {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
}
