/*
 * Hosts the custom activity creation screen. Its store is created lazily by wrapping `stateHolder`
 * in a simple provider factory, and the screen is rendered by `CustomActivityContent`.
 */
package com.jalvivo.obvibex.customactivity.screens.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.customactivity.CustomActivityContent
import app.customactivity.CustomActivityCreateStore
import app.customactivity.CustomActivityCreateStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory

class CustomActivityCreateFragment : ComposeFragment() {

  internal lateinit var stateHolder: CustomActivityCreateStoreFactory

  @JvmField
  internal val viewModelDelegate: Lazy<CustomActivityCreateStore> = viewModels(
    factoryProducer = { SimpleViewModelProviderFactory(stateHolder) }
  )

  /**
   * The getter builds a new lambda on every access and invokes the content with the current
   * composer and 0.
   */
  override val content: @Composable () -> Unit
    get() = { CustomActivityContent(this).invoke(currentComposer, 0) }
}
