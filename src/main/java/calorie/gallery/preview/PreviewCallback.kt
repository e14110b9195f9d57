/*
 * Zero-argument callback whose result depends on index: 0 returns a SimpleViewModelProviderFactory
 * over the fragment's viewModelProvider, and any other index sets a boolean state to true and
 * returns Unit.
 */
package calorie.gallery.preview

import com.jalvivo.obvibex.calorie.tracker.ui.camera.gallery.CalorieTrackerGalleryPreviewFragment
import androidx.compose.runtime.MutableState
import common.viewmodel.SimpleViewModelProviderFactory

internal class PreviewCallback(private val index: Int, private val target: Any) : () -> Any {

    override fun invoke(): Any {
        // Each branch casts target to the type it expects, so a target of the wrong type throws
        // ClassCastException.
        return when (index) {
            0 -> SimpleViewModelProviderFactory(
                (target as CalorieTrackerGalleryPreviewFragment).viewModelProvider
            )

            else -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
        }
    }
}
