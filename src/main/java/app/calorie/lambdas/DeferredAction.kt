/*
 * Zero-argument callback whose kind tag picks one of three deferred actions on target. It either
 * runs target as a function, builds a SimpleViewModelProviderFactory from the
 * CalorieTrackerBraleRoFragment's viewModelProvider, or hides the attachment view's loadImage
 * view. Only kind 1 returns something other than Unit.
 */
package app.calorie.lambdas

import android.view.View
import com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero.CalorieTrackerBraleRoFragment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView
import common.viewmodel.SimpleViewModelProviderFactory

class ModifiedDeferredAction(
    private val kind: Int,
    private val target: Any,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            1 -> {
                val provider = (target as CalorieTrackerBraleRoFragment).viewModelProvider
                return SimpleViewModelProviderFactory(provider)
            }
            else -> {
                val loadImage = (target as GiphyMediaAttachmentView).binding.loadImage
                // GONE takes the view out of layout as well as out of sight, so neighbouring views
                // can use its space.
                loadImage.visibility = View.GONE
                return Unit
            }
        }
    }
}
