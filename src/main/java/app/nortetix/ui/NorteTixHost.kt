/*
 * A Compose fragment that renders the debug screen for the program and lazily gets its
 * NorteTixStoreImpl view model from its own view model store. The view model is built by the
 * injected store factory.
 */
package app.nortetix.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class NorteTixHost : ComposeFragment() {
  private val ownerProvider: () -> ViewModelStoreOwner =
    { this@NorteTixHost }

  /**
   * NONE mode skips locking, so this should only be read from the main thread.
   */
  private val storeOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
    ownerProvider()
  }

  /**
   * Nothing is created until `value` is first read. The factory producer reads `store`, so
   * injection must finish before that, or lateinit throws. Owners without a default factory get
   * empty extras.
   */
  val viewModelLazy: Lazy<NorteTixStoreImpl> =
    ViewModelLazy(
      viewModelClass = NorteTixStoreImpl::class,
      storeProducer = { storeOwner.value.viewModelStore },
      factoryProducer = { SimpleViewModelProviderFactory(store) },
      extrasProducer = {
        (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
      },
    )

  @Inject
  lateinit var store: NorteTixStoreFactory

  override val content: @Composable () -> Unit
    get() = {
      NorteTixAction(this@NorteTixHost)
    }
}
