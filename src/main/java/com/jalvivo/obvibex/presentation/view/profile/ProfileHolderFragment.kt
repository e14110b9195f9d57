/*
 * The main screen's profile tab, built through a factory that takes no arguments.
 */
package com.jalvivo.obvibex.presentation.view.profile

import androidx.fragment.app.Fragment

/**
 * The main screen's profile tab.
 */
class ProfileHolderFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ProfileHolderFragment = ProfileHolderFragment()
    }
}
