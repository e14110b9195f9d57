package com.jalvivo.obvibex.presentation.view.profile.history.edit.date

import androidx.fragment.app.Fragment

/**
 * The weight entry editor's date step.
 */
class EditDateFragment : Fragment() {

    companion object {
        fun newInstance(): EditDateFragment = EditDateFragment()
    }
}
