package app.locale.formatting

import androidx.annotation.StringRes

/**
 * Single-method source of string resources; unlike LocalizedStrings, it takes no format arguments.
 */
interface ResourceStrings {
    /**
     * Function for the implementations of [ResourceStrings] to load app's resources with given [id]
     */
    fun getString2(@StringRes id: Int): String
}
