/*
 * Shows a bottom sheet whose only Compose content is one pop-up with a title, description and
 * button text from string resources, and closing that pop-up dismisses the sheet.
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

public class CompletePreviousWorkoutBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal to the destruction of the view lifecycle, so the composition does not
        // outlive this fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // The dismiss lambda is remembered and keyed on this fragment, so recomposition passes
            // the pop-up the same instance.
            WMPopUp(
                model = PopUpModel(
                    stringResource(R.string.personal_program_complete_previous_workout_title),
                    description = stringResource(R.string.personal_program_complete_previous_workout_description),
                    buttonModel = stringResource(R.string.personal_program_locked_got_it)
                ),
                onDismiss = remember(this@CompletePreviousWorkoutBottomSheet) { { dismiss() } }
            )
        }
    }
}
