package com.jalvivo.obvibex.customactivity.screens.create

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.customactivity.CustomActivityContent
import app.customactivity.CustomActivityCreateStore
import app.customactivity.CustomActivityCreateStoreFactory
import app.customactivity.CustomActivityViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

class CustomActivityCreateFragment : ComposeFragment() {

  /**
   * This is a lateinit, so assign it before the store is first used, or access throws.
   */
  lateinit var stateHolder: CustomActivityCreateStoreFactory

  /**
   * viewModels scopes the store to this fragment and calls factoryProducer on first access, so the
   * instance survives configuration changes.
   */
  private val sharedViewModel: CustomActivityCreateStore by viewModels(
    factoryProducer = CustomActivityViewModelProvider(this)
  )

  override fun CreateContent(): ComposableLambda =
    ComposableLambda(-554398921, true, CustomActivityContent(this))
}
