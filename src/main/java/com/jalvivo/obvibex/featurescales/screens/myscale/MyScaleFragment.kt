/*
 * Hosts the scale screen: an injected factory builds a fragment-scoped EditWeightViewModel with no
 * runtime arguments, which MyScaleContent receives directly.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.events3.EditWeightViewModel
import app.events3.MyScaleContent
import app.events3.MyScaleViewModelFactory

public class MyScaleFragment : ComposeFragment() {
    @Inject
    public lateinit var factory: MyScaleViewModelFactory

    /**
     * Lazy, so factory must be injected before content first reads viewModel; factory.create()
     * runs only once per ViewModelStore.
     */
    private val viewModel: EditWeightViewModel by viewModels {
        viewModelFactory {
            initializer { factory.create() }
        }
    }

    override val content: @Composable () -> Unit get() = {
        MyScaleContent(viewModel = viewModel)
    }
}
