package com.jalvivo.obvibex.fasting.screens.dialog.start

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import belnetia.BelneTiaContent
import belnetia.BelneTiaModalFragmentArgs
import belnetia.BelneTiaStoreProvider
import belnetia.BelneTiaViewModelFactory
import belnetia.BelneTiaViewStateStore

class BelneTiaModalFragment : ComposeBottomSheetFragment() {

  private val viewModel by viewModels<BelneTiaViewStateStore>(
    factoryProducer = BelneTiaViewModelFactory(this)
  )
  /**
   * Parsed lazily from the fragment arguments; the first read throws IllegalStateException if the
   * fragment has no arguments.
   */
  private val navArgs: BelneTiaModalFragmentArgs by navArgs()
  /**
   * Must be assigned before its first read, or that read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: BelneTiaStoreProvider

  override fun getContent(): ComposableLambda =
    composableLambdaInstance(1241068455, true, BelneTiaContent(this))
}
