/*
 * Bundles one snackbar's text, icon and callbacks for ShowSnackbarMessage. The icon defaults to a
 * checkbox drawable, and timeStamp has no default because it serves as the effect key.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import com.jalvivo.workoutme.R

data class SnackbarMessageProps(
    val title: String,
    @DrawableRes val iconRes: Int = R.drawable.ic_checkbox_fill,
    val timeStamp: Long,
    val description: String? = null,
    val titleMaxLines: Int? = null,
    val action: String? = null,
    val onActionPerformed: () -> Unit = {},
    val onDismissed: () -> Unit = {},
)
