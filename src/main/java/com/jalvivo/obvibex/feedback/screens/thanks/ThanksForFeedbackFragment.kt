/*
 * Hosts the thanks-for-feedback Compose screen in a fragment, passing the fragment itself to
 * ThanksScreenContent and invoking the result with the current composer. The ThanksViewStateStore
 * is created lazily in this fragment's ViewModelStore from the injected factory, which goes to
 * ViewModelLazy unwrapped.
 */
package com.jalvivo.obvibex.feedback.screens.thanks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose2.ComposeFragment
import app.feedback.ui.ThanksScreenContent
import app.feedback.ui.ThanksViewStateStore
import app.feedback.ui.ThanksViewStateStoreFactory
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class ThanksForFeedbackFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ThanksViewStateStoreFactory

    override val content: @Composable () -> Unit
        get() = { ThanksScreenContent(this).invoke(currentComposer, 0) }

    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Exposed as a plain Lazy field, not a delegate, so callers reach the store through value. The
     * factory is used as is, so it must itself be a ViewModelProvider.Factory.
     */
    @JvmField
    val viewModel: Lazy<ThanksViewStateStore> = ViewModelLazy(
        viewModelClass = ThanksViewStateStore::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { viewModelFactory },
        // Falls back to empty extras when the owner provides no defaults
        extrasProducer = {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
}
