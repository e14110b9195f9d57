/*
 * Hosts the weight-entry edit screen: navigation arguments feed the injected factory, which builds
 * a fragment-scoped store whose state flow drives the screen.
 */
package com.jalvivo.obvibex.featurescales.screens.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import editweight.EditWeightEntryArgs
import app.editweight.EditWeightEntryScreen
import javax.inject.Inject

internal class EditWeightEntryFragment : ComposeFragment() {

    @Inject lateinit var storeFactory: EditWeightEntryStore.Factory

    private val navArgs by navArgs<EditWeightEntryArgs>()

    /**
     * Built lazily on first access, so storeFactory must already be injected; the initializer runs
     * only if this fragment's ViewModelStore holds no store yet.
     */
    private val viewModel: EditWeightEntryStore by viewModels {
        viewModelFactory {
            initializer { storeFactory.create(navArgs.weightEntryId, navArgs.addWeightTapSource) }
        }
    }

    override val content: @Composable () -> Unit get() = {
        EditWeightEntryScreen(viewState = viewModel.stateFlow.collectAsState().value)
    }
}
