/*
 * Hosts the complete-previous-workout screen in a bottom sheet dialog, using a ComposeView whose
 * content receives the activity's locale provider and dismisses the sheet from the screen's close
 * callback.
 */
package com.jalvivo.obvibex.nortetix.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalvivo.obvibex.domain.core.utils.locale.LocaleProviderOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.LocalLocaleProvider

internal class CompletePreviousWorkoutBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // fragment instance is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            // The hosting activity must implement LocaleProviderOwner, or this cast throws
            // ClassCastException during composition.
            val localeProviderOwner = requireActivity() as LocaleProviderOwner
            CompositionLocalProvider(LocalLocaleProvider provides localeProviderOwner.localeProvider) {
                CompletePreviousWorkoutScreen(onCloseClicked = { dismiss() })
            }
        }
    }
}
