/*
 * Hosts the search-and-connect Compose screen and wires each screen callback to a view model
 * method as a function reference. The view model is scoped to the fragment and comes from the
 * injected factory, cast to SearchAndConnectViewModel. Once the view exists, a device search
 * starts only if permissions are already granted.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.bracelet.connect.ScreenModelFactory
import app.bracelet.connect.SearchAndConnectScreen
import app.bracelet.connect.SearchAndConnectViewModel
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.permissions.PermissionManager
import common.viewmodel.SimpleViewModelProviderFactory as ViewModelFactory

class SearchAndConnectFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ScreenModelFactory

    @Inject
    lateinit var permissionManager: PermissionManager

    val viewModel by viewModels<SearchAndConnectViewModel> {
        // The cast fails at runtime if the factory returns a different view model type.
        ViewModelFactory { viewModelFactory.get() as SearchAndConnectViewModel }
    }

    override val content: @Composable () -> Unit get() = {
        SearchAndConnectScreen(viewModel.stateFlow.collectAsState(), viewModel::backClicked, viewModel::tryAgainClicked, viewModel::connectClicked, viewModel::supportClicked,
            viewModel::closeHelpScreenClicked, viewModel::userGuideClicked, viewModel::helpClicked, viewModel::itemSelected, viewModel::onScreenViewed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without granted permissions nothing is requested here, so no search starts when the view
        // is created.
        if (permissionManager.arePermissionsGranted()) {
            viewModel.requestDeviceSearch()
        }
    }
}
