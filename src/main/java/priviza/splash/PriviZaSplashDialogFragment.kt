/*
 * Shows the splash screen as a full-screen, transparent Compose dialog. The injected store factory
 * builds the view model, whose state flow drives the composable, and the dialog dismisses itself
 * when the screen reports that it has finished.
 */
package priviza.splash

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import app.compose2.ComposeDialogFragment
import com.jalvivo.workoutme.R
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class PriviZaSplashDialogFragment : ComposeDialogFragment() {

    @Inject
    lateinit var viewModelProvider: PriviZaSplashStoreFactory
    /**
     * Created lazily by viewModels, so viewModelProvider must be injected before content is first
     * composed.
     */
    private val viewModel: PriviZaSplashStore by viewModels(
        factoryProducer = { SimpleViewModelProviderFactory(viewModelProvider) }
    )

    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.stateFlow.collectAsState()

        PriviZaSplashScreen(
            viewState = viewState,
            onFinished = { dismiss() }
        )
    }

    /**
     * Window settings are applied once the view exists; if the dialog or its window is null, the
     * window is left unchanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog: Dialog? = this.dialog
        val window: Window? = dialog?.window

        if (window != null) {
            // A transparent background, full-size layout and no dimming let the Compose content
            // fill the screen without the usual dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setWindowAnimations(R.style.DialogSlideDownAnimation)

            // With this off, content draws behind the system bars and must handle insets itself.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}
