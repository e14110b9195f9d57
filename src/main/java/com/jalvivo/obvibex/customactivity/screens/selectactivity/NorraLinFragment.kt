/*
 * Hosts the activity selection content inside a Compose fragment and hands that content the
 * fragment itself. The view model is created lazily from the injected factory, and it is exposed
 * as the Lazy so the content can read it through the fragment.
 */
package com.jalvivo.obvibex.customactivity.screens.selectactivity

import app.norralin.SelectActivityContent
import app.norralin.NorraLinViewStateStore as NorraLinViewModel
import app.norralin.NorraLinViewStateStoreFactory as NorraLinViewModelFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import javax.inject.Inject

class NorraLinFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: NorraLinViewModelFactory
    /**
     * Reading value builds the store on first use through viewModelFactory, so injection must
     * happen before that first read.
     */
    @JvmField internal val viewModel: Lazy<NorraLinViewModel> = viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        SelectActivityContent(this).invoke(currentComposer, 0)
    }
}
