/*
 * Exposes HelpEmailFragmentBinding.inflate as one shared function object, so callers can pass it
 * wherever a three-argument binding factory is expected.
 */
package com.jalvivo.obvibex.feedback.screens.help

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.HelpEmailFragmentBinding

object HelpEmailFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> HelpEmailFragmentBinding {
    /**
     * Forwards each argument unchanged, so the null-container and attach behaviour come from the
     * binding's own inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HelpEmailFragmentBinding =
        HelpEmailFragmentBinding.inflate(inflater, container, attachToRoot)
}
