/*
 * Supplies a value on demand, chosen by kind. Kind 0 returns a view model factory built from the
 * fragment's provider and its navArgs call source. Any other kind returns what
 * ImageViewerView.computeValue derives from the source view.
 */
package feature.healthconnect.sync

import app.ui.animation.ImageViewerView
import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectFragment
import common.viewmodel.ViewModelProviderFactory

internal class SyncViewModelSupplier(
    private val kind: Int,
    private val source: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val fragment = source as SyncHealthConnectFragment
                ViewModelProviderFactory(
                    fragment.viewModelProvider.create(fragment.navArgs.callSource)
                )
            }

            else -> ImageViewerView.computeValue(source as ImageViewerView)
        }
}
