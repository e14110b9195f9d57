/*
 * Holds one selector row's name string resource, sound pack, selection flag and preview status.
 */
package app.ui.compose8

import androidx.annotation.StringRes
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack

data class SignalsSelectorProps(
    @StringRes val nameResId: Int,
    val soundPack: SignalsSoundPack,
    val isSelected: Boolean,
    val status: PreviewStatus
)
