package com.jalvivo.obvibex.presentation.view.debug

import androidx.fragment.app.Fragment

/**
 * The settings' debug console panel, opened by tapping the settings title seven times.
 */
class DebugConsoleFragment : Fragment() {

    companion object {
        @JvmField
        val companion = Factory()
    }

    class Factory {
        fun getInstance(): DebugConsoleFragment = DebugConsoleFragment()
    }
}
