/*
 * Shows the scale connection error screen: the connection error from navigation arguments goes to
 * the injected store factory, and the resulting fragment-scoped store plus the injected analytics
 * are passed straight to the composable.
 */
package com.jalvivo.obvibex.featurescales.screens.error

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.location3.LocationSettingsChecker
import app.scale.connecterror.ScaleConnectionErrorFragmentArgs
import scaleerror.ScaleConnectionErrorScreen
import app.scale.connecterror.ScaleErrorStore
import app.scale.connecterror.ScaleErrorStoreFactory

internal class ScaleConnectionErrorFragment : ComposeFragment(
) {

    private val args by navArgs<ScaleConnectionErrorFragmentArgs>()

    @Inject lateinit var factory: ScaleErrorStoreFactory

    /**
     * Created lazily after injection; createStore runs only when this fragment's ViewModelStore
     * lacks a store, so configuration changes keep the same one.
     */
    private val viewModel: ScaleErrorStore by viewModels {
        viewModelFactory {
            initializer { factory.createStore(args.connectionError) }
        }
    }

    @Inject lateinit var analytics: LocationSettingsChecker

    override val content: @Composable () -> Unit get() = {
        ScaleConnectionErrorScreen(
            analytics = analytics,
            viewModel = viewModel,
        )
    }
}
