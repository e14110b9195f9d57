/*
 * Holds the string resource ids for the removal dialog's title, description and two buttons.
 */
package app.personaldata.di

import androidx.annotation.StringRes

data class RemoveAllDialogProps(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val positiveButton: PdmButtonProps,
    val negativeButton: PdmButtonProps
)
