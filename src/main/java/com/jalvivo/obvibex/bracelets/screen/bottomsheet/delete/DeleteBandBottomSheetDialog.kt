package com.jalvivo.obvibex.bracelets.screen.bottomsheet.delete

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import deleteband.DeleteBandBottomSheetContent
import band.delete.DeleteBandViewModel
import band.delete.DeleteBandViewModelFactory
import javax.inject.Inject
import app.network4.CacheRepositoryFactory

class DeleteBandBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var navigator: CacheRepositoryFactory

    /**
     * Scoped to this bottom sheet; the content receives it together with the injected navigator,
     * which must be set first.
     */
    private val viewModel: DeleteBandViewModel by viewModels { DeleteBandViewModelFactory(this) }
    override val content: @Composable () -> Unit get() = { DeleteBandBottomSheetContent(viewModel, navigator) }
}
