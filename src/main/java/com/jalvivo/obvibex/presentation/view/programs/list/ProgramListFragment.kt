package com.jalvivo.obvibex.presentation.view.programs.list

import androidx.fragment.app.Fragment

/**
 * The main screen's programs tab, its first.
 */
class ProgramListFragment : Fragment() {

    companion object {
        fun create(): ProgramListFragment = ProgramListFragment()

        @JvmStatic
        fun newInstance(): ProgramListFragment = create()
    }
}
