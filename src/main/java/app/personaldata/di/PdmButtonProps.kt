/*
 * Holds a button label as a string resource id.
 */
package app.personaldata.di

import androidx.annotation.StringRes

data class PdmButtonProps(
    @StringRes val titleRes: Int
)
