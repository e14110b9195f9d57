/*
 * A single Function1 class that picks its job by kind, casting target to the type that job needs.
 * Kind 0 fades an image viewer's primary view, and its secondary view when present, from their
 * current alpha to 0 over the Long duration passed in. Kind 1 hands a bottom-tab reselection on a
 * HomeActivity to its primary navigation fragment. Any other kind returns target itself.
 */
package app.ui.animation

import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import app.view.animateAlpha
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import home.BottomTabReselectedAction
import io.getstream.photoview.dialog.viewer.view.ImageViewerView
import tabs.ReselectableTab
import kotlinx.coroutines.launch

class CallbackFunction(val target: KeyEvent.Callback, val kind: Int) : Function1<Any, Any> {
   override fun invoke(value: Any): Any {
      when (kind) {
         0 -> {
            val viewer = target as ImageViewerView
            val duration = value as Long
            val primaryView = viewer.primaryView
            primaryView.animateAlpha(primaryView.alpha, 0.0F, duration)
            val secondaryView = viewer.secondaryView
            if (secondaryView != null) {
               secondaryView.animateAlpha(secondaryView.alpha, 0.0F, duration)
            }
            return Unit
         }
         1 -> {
            val activity = target as HomeActivity
            val fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
            // a reselected tab is passed on to the visible screen, if it reacts to reselection
            if (fragment != null && fragment.isVisible && fragment is ReselectableTab) {
               // The reselection handler runs as a coroutine in the activity's lifecycleScope.
               activity.lifecycleScope.launch {
                  BottomTabReselectedAction(fragment).handleBottomTabReselected()
               }
            }
            return Unit
         }
         else -> {
            // An unknown kind does nothing and returns target instead of Unit.
            return target
         }
      }
   }
}
