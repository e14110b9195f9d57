/*
 * Shows a bottom sheet whose Compose content is built in onCreateView under the host activity's
 * locale provider. The content receives this dialog as its screen. Cancelling the sheet reports to
 * the view model, which is created lazily through viewModelFactory.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.comingSoon

import Jb.PolicyDialogScreen
import Ni.ViewModelFactory
import kk.LocalLocaleProvider
import t9.ComingSoonViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import oh.LocaleProviderOwner

internal class ComingSoonBottomSheetDialog : BottomSheetDialogFragment(), PolicyDialogScreen {

    /**
     * Must be assigned before viewModel is first read, because the lazy delegate calls the factory
     * at that point and reading an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ComingSoonViewModel by viewModels { viewModelFactory }

    /**
     * Runs when the dialog is cancelled, such as by back press or an outside tap, and not on a
     * plain dismiss().
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.dialogDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view detaches from its window or is released from
            // a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // This cast throws if the host activity does not implement LocaleProviderOwner.
                val localeProviderOwner = requireActivity() as LocaleProviderOwner
                CompositionLocalProvider(LocalLocaleProvider provides localeProviderOwner.localeProvider) {
                    ComingSoonContent(this@ComingSoonBottomSheetDialog)
                }
            }
        }
    }

}
