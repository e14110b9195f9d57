/*
 * Shows the More tab's Compose content from a fragment whose view model lives in the
 * more_tab_graph navigation scope.
 */
package com.jalvivo.obvibex.moretab.screens

import androidx.compose.runtime.Composable
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import flows.SharedFlowOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import moretab.MoreTabContent
import moretab.MoreTabViewModel
import moretab.ViewStateFactory

class MoreTabFragment : ComposeFragment(), SharedFlowOwner {

    @Inject
    lateinit var viewStateFactory: ViewStateFactory

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and returns at once if there are none.
     */
    override val coroutineScopeHandle: MutableSharedFlow<Unit> = MutableSharedFlow()

    private val viewModel: MoreTabViewModel by navGraphViewModels(R.id.more_tab_graph) { SimpleViewModelProviderFactory(viewStateFactory) }

    override val content: @Composable () -> Unit get() = {
        MoreTabContent(viewModel)
    }
}
