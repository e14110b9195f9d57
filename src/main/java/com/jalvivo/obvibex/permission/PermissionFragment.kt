/*
 * Shows a permission screen drawn with Compose inside a fragment and sends its outcome back as a
 * fragment result. The navigation arguments choose the permission type and a flag, and the
 * injected factory uses them to build the view model. The view model's mapper turns the type and
 * flag into the screen's state. Once the view exists, a coroutine checks whether the permission is
 * already granted and, if so, fires the accept callback.
 */
package com.jalvivo.obvibex.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import bundles.bundleFromPairs
import kotlinx.coroutines.launch
import app.inject.LoadingNavigationListener
import permission.PermissionFragmentArgs
import permission.PermissionScreen
import result.finishWithResult
import common.viewmodel.ViewModelProviderFactory

class PermissionFragment : Fragment(), LoadingNavigationListener {
    private val navArgs by navArgs<PermissionFragmentArgs>()

    /**
     * Must be assigned before viewModel is first read, because the lazy factory below calls it;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelProvider: PermissionViewModel.PermissionViewModelFactory

    private val viewModel by viewModels<PermissionViewModel> {
        // isOnboardingFlow is passed as the isOpenPreferredActivity argument of create.
        ViewModelProviderFactory(viewModelProvider.create(navArgs.type, navArgs.isOnboardingFlow))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, so the content goes away with
        // the view and not with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            PermissionScreen(
                viewModel.permissionViewStateMapper.mapPermission(viewModel.type, viewModel.openPreferredActivity),
                ::closeFragment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view lifecycle reaches CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A permission that is already granted is reported as accepted.
                if (requireContext()
                        .checkSelfPermission(viewModel.permissionViewStateMapper
                                .mapPermission(viewModel.type, viewModel.openPreferredActivity)
                                .permissionState.title) == PackageManager.PERMISSION_GRANTED) {
                    // The mapper is called again here, so the callback comes from a fresh mapped
                    // state.
                    viewModel.permissionViewStateMapper.mapPermission(viewModel.type, viewModel.openPreferredActivity)
                        .permissionState.callbacks.acceptCallBack(true)
                }
            }
        }
    }

    /**
     * Returns the flag under the key "isOpenPreferredActivity" in a result tagged
     * "notification_permission".
     */
    private fun closeFragment(isOpenPreferredActivity: Boolean) {
        finishWithResult(
            bundleFromPairs("isOpenPreferredActivity" to isOpenPreferredActivity),
            this,
            "notification_permission"
        )
    }
}
