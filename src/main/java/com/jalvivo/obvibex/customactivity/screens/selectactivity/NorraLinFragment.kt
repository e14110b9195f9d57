package com.jalvivo.obvibex.customactivity.screens.selectactivity

import app.norralin.SelectActivityContent
import app.norralin.NorraLinViewModel
import app.norralin.NorraLinViewModelFactory
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import javax.inject.Inject

class NorraLinFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: NorraLinViewModelFactory
    /**
     * The factory lambda runs only on first access to viewModel, so injection must be done before
     * content is shown, or the lateinit read throws.
     */
    private val viewModel: NorraLinViewModel by viewModels { viewModelFactory }

    /**
     * The nav controller is looked up when this lambda runs, so the fragment must be attached to a
     * navigation host by then.
     */
    override val content: @Composable () -> Unit get() = {
        SelectActivityContent(
            navHostController = findNavController(),
            viewModel = viewModel
        )
    }
}
