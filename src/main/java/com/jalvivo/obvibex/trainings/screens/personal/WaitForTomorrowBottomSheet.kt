/*
 * Shows a bottom sheet with one pop-up that says the next workout unlocks tomorrow. The pop-up's
 * texts come from string resources, and its button reuses the got-it string from the other
 * locked-program sheet.
 */
package com.jalvivo.obvibex.trainings.screens.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import popup.PopUpModel
import popup.WMPopUp

public class WaitForTomorrowBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposing on view lifecycle destruction stops the composition from outliving the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Closing the pop-up calls dismiss, which closes this sheet.
            WMPopUp(
                model = PopUpModel(
                    stringResource(R.string.personal_program_unlock_tomorrow_title),
                    description = stringResource(R.string.personal_program_unlock_tomorrow_description),
                    buttonModel = stringResource(R.string.personal_program_locked_got_it)
                ),
                onDismiss = remember(this@WaitForTomorrowBottomSheet) { { dismiss() } }
            )
        }
    }
}
