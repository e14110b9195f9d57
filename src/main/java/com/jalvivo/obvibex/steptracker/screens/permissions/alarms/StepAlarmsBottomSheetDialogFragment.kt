/*
 * Shows the step alarms screen in a Material bottom sheet drawn with Compose. Navigation arguments
 * go to the injected factory, which builds the view model lazily the first time it is read. The
 * composable then reads the mapped state from that view model each time it recomposes.
 */
package com.jalvivo.obvibex.steptracker.screens.permissions.alarms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import b2.i_2
import b2.p3_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import di.Injectable
import javax.inject.Inject
import androidx.compose.ui.platform.ViewCompositionStrategy
import stepalarms.StepAlarmsArgs
import stepalarms.StepAlarmsScreen
import viewmodel.ViewModelFactory

class StepAlarmsBottomSheetDialogFragment : BottomSheetDialogFragment(), Injectable {

    private val args by navArgs<StepAlarmsArgs>()

    @Inject
    lateinit var factory: StepAlarmsViewModel.Factory

    /**
     * This lambda runs only when the view model is first created, so factory must already be
     * injected by then or the lateinit read throws.
     */
    private val viewModel by viewModels<StepAlarmsViewModel> {
        ViewModelFactory { factory.create(args) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view detaches from its window or leaves a pooling
            // container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // The current view state is wrapped in a snapshot state before it is handed to the screen
                StepAlarmsScreen(
                    state = i_2.j(viewModel.stateMapper(viewModel.stateSource), p3_2.a).value
                )
            }
        }
    }
}
