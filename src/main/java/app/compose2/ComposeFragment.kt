/*
 * Serves as a base fragment that shows Compose content, taken from content or, by default, from
 * getContent.
 */
package app.compose2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import app.injection2.Injectable
import java.util.concurrent.TimeUnit

abstract class ComposeFragment(
    var optOutOfEdgeToEdge: Boolean = false,
) : Fragment(), Injectable {
    /**
     * By default this invokes getContent's ComposableLambda with the current composer and 0
     * changed flags. A subclass must override either content or getContent, or the first
     * composition throws NotImplementedError.
     */
    open val content: @Composable () -> Unit = { getContent().invoke(currentComposer, 0) }

    /** The screen's content in its compiled form; [content] runs it when a subclass gives this instead of [content]. */
    open fun getContent(): ComposableLambda =
        throw NotImplementedError("${javaClass.name} gives neither content nor getContent()")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = ComposeView(requireContext())
        // Unlike the dialog bases, this postponement has a 300 ms timeout, so the transition
        // starts even if no pre-draw pass happens.
        postponeEnterTransition(300L, TimeUnit.MILLISECONDS)
        root.doOnPreDraw {
            startPostponedEnterTransition()
        }
        root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        root.setContent {
            setActivityContent(requireActivity()) { content() }
        }
        return root
    }
}
