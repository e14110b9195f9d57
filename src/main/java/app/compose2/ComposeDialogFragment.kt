/*
 * Serves as a full-screen dialog base that builds its ComposeView the same way as the other
 * Compose fragment bases. onStart then stretches the dialog window to fill the screen and clears
 * its background.
 */
package app.compose2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import app.injection2.Injectable
import com.jalvivo.workoutme.R

abstract class ComposeDialogFragment : DialogFragment(),
    Injectable {
    abstract val content: @Composable () -> Unit

    override fun getTheme(): Int = R.style.EdgeToEdgeDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = ComposeView(requireContext())
        // The transition waits for the pre-draw callback below, which fires only once the Compose
        // view is about to draw its first frame.
        postponeEnterTransition()
        root.doOnPreDraw {
            startPostponedEnterTransition()
        }
        root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        root.setContent {
            setActivityContent(requireActivity()) { content() }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart after super because the window exists only then. The ?. calls
        // skip it when there is no dialog or window.
        dialog?.window?.run {
            // Filling both dimensions with a transparent background lets the Compose content draw
            // over the whole screen.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
