package com.jalvivo.obvibex.customactivity.screens.edit

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.customactivity2.CustomActivityEditContent
import app.customactivity2.CustomActivityEditStore
import app.customactivity2.CustomActivityEditStoreFactory
import app.customactivity2.CustomActivityViewModelInitializer
import androidx.compose.runtime.internal.ComposableLambda

class CustomActivityEditFragment : ComposeFragment() {

  lateinit var stateHolder: CustomActivityEditStoreFactory

  /**
   * factoryProducer is called on first access, not when the fragment is constructed, so
   * stateHolder can be assigned after construction but before use.
   */
  private val viewModel: CustomActivityEditStore by viewModels(
    factoryProducer = CustomActivityViewModelInitializer(this@CustomActivityEditFragment)
  )

  override fun CreateContent(): ComposableLambda =
    ComposableLambda(2073810217, true, CustomActivityEditContent(this))
}
