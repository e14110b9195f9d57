package scale.debug

import androidx.annotation.StringRes
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.workoutme.R

/** The debug panel's label for each activation source, one string per entry. */
@StringRes
fun activationSourceLabelRes(source: ScaleActivationSource): Int = when (source) {
    ScaleActivationSource.MORE -> R.string.scale_debug_activation_source_more
    ScaleActivationSource.QR -> R.string.scale_debug_activation_source_qr
    ScaleActivationSource.WEB_PREVIEW -> R.string.scale_debug_activation_source_web_preview
}
