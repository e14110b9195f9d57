/*
 * Serves as a base bottom sheet that shows a subclass's Compose content in a ComposeView.
 * onCreateView holds the enter transition until the first draw, then supplies the activity's
 * locals through setActivityContent.
 */
package app.compose2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import app.injection2.Injectable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ComposeBottomSheetFragment : BottomSheetDialogFragment(), Injectable {
    /**
     * Runs inside setActivityContent, so the host activity must satisfy that function's casts.
     */
    abstract val content: @Composable () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = ComposeView(requireContext())
        // Hold the enter transition until the view is about to draw.
        postponeEnterTransition()
        root.doOnPreDraw {
            startPostponedEnterTransition()
        }
        // Ties disposal to the view lifecycle, so the composition is freed when the view is
        // destroyed even if the fragment lives on.
        root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        root.setContent {
            setActivityContent(requireActivity()) { content() }
        }
        return root
    }
}
