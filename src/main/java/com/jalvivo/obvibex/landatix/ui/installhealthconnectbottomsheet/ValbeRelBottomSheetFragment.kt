/*
 * Presents the Health Connect install prompt as a Compose bottom sheet. The store is built from
 * the injected factory through a simple provider factory. Its state flow is collected as Compose
 * state and passed to ValbeRelBottomSheet, along with the call source from the navigation args and
 * dismiss as the close action. When it starts, the sheet is forced fully expanded.
 */
package com.jalvivo.obvibex.landatix.ui.installhealthconnectbottomsheet

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.compose2.ComposeBottomSheetFragment
import valberel.HealthConnectStore
import valberel.HealthConnectStoreFactory
import valberel.ValbeRelBottomSheetFragmentArgs
import valberel.ValbeRelBottomSheet
import androidx.compose.runtime.collectAsState
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class ValbeRelBottomSheetFragment : ComposeBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: HealthConnectStoreFactory

    private val viewModel by viewModels<HealthConnectStore> {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    val args by navArgs<ValbeRelBottomSheetFragmentArgs>()

    /**
     * collectAsState recomposes the sheet each time the store emits a new state.
     */
    override val content: @Composable () -> Unit get() = { ValbeRelBottomSheet(viewModel.stateFlow.collectAsState().value, args.callSource, ::dismiss) }

    override fun onStart() {
        super.onStart()
        // The dialog's sheet view exists only once the dialog is shown, so the lookup runs in
        // onStart and is null-safe. Without this step, the behavior keeps its default state and
        // the sheet may open only partly shown.
        dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
