package com.jalvivo.obvibex.featurescales.screens.debug

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import scale.debug.IxleZaStateFactory
import scale.debug.IxleZaViewModel
import ixleza.ScreenContent

internal class IxleZaFragment : ComposeFragment(true) {

    @Inject lateinit var viewModelFactory: IxleZaStateFactory
    /**
     * The provider is keyed on this fragment, so it returns the same IxleZaViewModel after
     * recreation. The factory is used only when none is stored yet.
     */
    private val debugState by lazy { ViewModelProvider(this, viewModelFactory)[IxleZaViewModel::class.java] }

    override val content: @Composable () -> Unit get() = { ScreenContent(state = debugState) }
}
