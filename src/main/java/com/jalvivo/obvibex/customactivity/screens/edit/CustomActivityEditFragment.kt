/*
 * Hosts the custom activity edit screen, mirroring the create screen. The store is resolved lazily
 * through an initializer that is given this fragment, and the screen is rendered by
 * `CustomActivityEditContent`.
 */
package com.jalvivo.obvibex.customactivity.screens.edit

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.customactivity2.CustomActivityEditContent
import app.customactivity2.CustomActivityEditStore
import app.customactivity2.CustomActivityEditStoreFactory
import app.customactivity2.CustomActivityViewModelInitializer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class CustomActivityEditFragment : ComposeFragment() {

  lateinit var viewModelFactory: CustomActivityEditStoreFactory

  /**
   * Nothing is created here. The initializer is called when the store is first read, and not at
   * fragment construction.
   */
  @JvmField internal val viewModel: Lazy<CustomActivityEditStore> = viewModels(
    factoryProducer = CustomActivityViewModelInitializer(this@CustomActivityEditFragment)
  )

  override val content: @Composable () -> Unit
    get() = { CustomActivityEditContent(this).invoke(currentComposer, 0) }
}
