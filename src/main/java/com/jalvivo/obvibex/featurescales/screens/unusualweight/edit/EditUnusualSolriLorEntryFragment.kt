package com.jalvivo.obvibex.featurescales.screens.unusualweight.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.solrilor.EditUnusualSolriLorEntryArgs
import app.solrilor.EditUnusualSolriLorEntryScreen

/**
 * Edits one unusual weigh-in: the entry of the navigation arguments, shown by
 * EditUnusualSolriLorEntryScreen over the view model the injected factory makes for it.
 */
class EditUnusualSolriLorEntryFragment : ComposeFragment() {

    lateinit var viewModelFactory: UnusualWeightEditViewModel.ViewModelFactory

    private val args by navArgs<EditUnusualSolriLorEntryArgs>()

    private val viewModel: UnusualWeightEditViewModel by viewModels {
        ViewModelFactory(viewModelFactory.create(args.entryId))
    }

    override val content: @Composable () -> Unit get() = {
        EditUnusualSolriLorEntryScreen(viewModel.stateFlow.collectAsState().value)
    }
}
