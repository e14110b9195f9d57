/*
 * Shows the physical activity bottom sheet as Compose content. The navigation arguments supply a
 * source, which goes into the assisted ViewModel factory. The dialog's props are then built from
 * the source stored on that ViewModel.
 */
package com.jalvivo.obvibex.steptracker.screens.permissions

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.Composable
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import steptracker.permissions.PhysicalActivityBottomSheetDialog
import steptracker.permissions.PhysicalActivityBottomSheetDialogFragmentArgs

class PhysicalActivityBottomSheetDialogFragment : ComposeBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: PhysicalActivityViewModel.Factory

    private val viewModelDelegate by navArgs<PhysicalActivityBottomSheetDialogFragmentArgs>()

    /**
     * The initializer runs only on first access to viewModel, so the injected viewModelFactory
     * must already be set by then, or the lateinit read throws.
     */
    private val viewModel by viewModels<PhysicalActivityViewModel> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer { viewModelFactory.create(source = viewModelDelegate.source) }
        }
    }

    override val content: @Composable () -> Unit get() = {
        PhysicalActivityBottomSheetDialog(viewModel.propsProvider(viewModel.source))
    }
}
