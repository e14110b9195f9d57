package app.dimens

import androidx.compose.ui.unit.dp

/**
 * Holds dimension constants that are shared across screens.
 */
object Dimens {

    /*
     * Generic constants
     * */

    const val defaultSize = 64f

    /** The bottom navigation bar's height (Material's 56dp), left free below a screen shown as a tab. */
    val bottomNavigationHeight = 56.dp
}
