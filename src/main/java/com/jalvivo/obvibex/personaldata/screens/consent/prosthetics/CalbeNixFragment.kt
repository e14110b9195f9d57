package com.jalvivo.obvibex.personaldata.screens.consent.prosthetics

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import kotlin.lazy
import withdrawprosthetics.CalbeNixContent
import withdrawprosthetics.CalbeNixPresenterFactory
import withdrawprosthetics.CalbeNixViewModelProducer

/**
 * Unlike most sibling withdraw screens, no addToBackStack argument is passed, so ComposeFragment's
 * default applies.
 */
internal class CalbeNixFragment : ComposeFragment() {

    /**
     * Must be set before the first read, or UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var presenter: CalbeNixPresenterFactory

    private val lazyViewModel = lazy(CalbeNixViewModelProducer(0, this))

    override val content: @Composable () -> Unit
        get() = { CalbeNixContent(this).invoke(currentComposer, 0) }
}
