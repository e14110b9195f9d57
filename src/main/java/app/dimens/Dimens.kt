package app.dimens

/**
 * Holds dimension constants that are shared across screens.
 */
object Dimens {

    /*
     * Generic constants
     * */

    const val defaultSize = 64f
}
