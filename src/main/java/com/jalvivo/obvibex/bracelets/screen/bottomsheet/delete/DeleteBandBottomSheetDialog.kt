/*
 * Bottom sheet that asks to delete a band, wiring the delete and cancel actions of its Compose
 * content to a sheet-scoped DeleteBandViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import band.delete.DeleteBandViewModel
import band.delete.CancelClickedAction
import band.delete.DeleteBandViewModelFactory
import band.delete.DeleteClickedAction
import band.delete.DialogContentWrapper
import javax.inject.Inject
import javax.inject.Provider

class DeleteBandBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<DeleteBandViewModel>

    /**
     * Scoped to this bottom sheet; built from the injected viewModelProvider, which must be set first.
     */
    private val viewModel: DeleteBandViewModel by viewModels(factoryProducer = DeleteBandViewModelFactory(this))
    /**
     * The getter builds a new lambda each time; the viewModel delegate is first read when that
     * lambda runs and creates the delete and cancel actions.
     */
    override val content: @Composable () -> Unit
        get() = { DialogContentWrapper(0, DeleteClickedAction(viewModel), CancelClickedAction(viewModel)).invoke(currentComposer, 0) }
}
