package com.jalvivo.obvibex.presentation.view.profile.history.edit.weight

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The weight entry editor's weight step, opened on the entry's weight and the editor's screen type.
 */
class EditWeightFragment : Fragment() {

    companion object {
        fun newInstance(weight: Double, screenType: Int): EditWeightFragment = EditWeightFragment().apply {
            arguments = bundleOf("weight" to weight, "screen_type" to screenType)
        }
    }
}
