/*
 * Shows the end-fasting bottom sheet, rendering the latest value collected from the store's
 * stateFlow.
 */
package com.jalvivo.obvibex.fasting.screens.dialog.end

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import app.fasting.EndFastingModalScreen
import app.fasting.EndFastingStore
import app.fasting.EndFastingStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory

public class EndFastingModalFragment : ComposeBottomSheetFragment() {

    override val content: @Composable () -> Unit
        get() = { EndFastingModalScreen(viewModel.stateFlow.collectAsState().value) }

    public lateinit var router: EndFastingStoreFactory

    /**
     * Unlike the alarm screen, this store is scoped to the fragment itself, so each sheet instance
     * gets its own store, and router must be set before first access.
     */
    public val viewModel: EndFastingStore by viewModels(factoryProducer = { SimpleViewModelProviderFactory(router) })
}
