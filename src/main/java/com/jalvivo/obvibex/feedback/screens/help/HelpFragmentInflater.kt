/*
 * Wraps HelpFragmentBinding.inflate in a singleton function value that takes an inflater, an
 * optional parent and an attach flag.
 */
package com.jalvivo.obvibex.feedback.screens.help

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.HelpFragmentBinding

object HelpFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> HelpFragmentBinding {
    /**
     * Adds no logic of its own: the result is exactly what the binding's inflate returns.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HelpFragmentBinding = HelpFragmentBinding.inflate(inflater, container, attachToRoot)
}
