package com.jalvivo.obvibex.feedback.screens.submitemail

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose2.ComposeFragment
import feedback.submitemail.SubmitEmailContent
import feedback.submitemail.SubmitEmailViewStateStore
import feedback.submitemail.SubmitEmailViewStateStoreFactory
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class SubmitResponseEmailFragment : ComposeFragment() {

    /**
     * Must be set by injection before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: SubmitEmailViewStateStoreFactory

    /**
     * Each read builds a fresh lambda around SubmitEmailContent bound to this fragment.
     */
    override val content: ComposableLambda
        get() = composableLambdaInstance(616517456, true, SubmitEmailContent(this))

    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Created on first read and kept in this fragment's own ViewModelStore; reading it before
     * viewModelFactory is injected throws.
     */
    val viewModel by ViewModelLazy(
        viewModelClass = SubmitEmailViewStateStore::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { viewModelFactory },
        // Falls back to empty extras when the owner provides no defaults
        extrasProducer = {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
}
