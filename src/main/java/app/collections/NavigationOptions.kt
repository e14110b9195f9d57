/*
 * Pairs an integer popUpTo target with an inclusive flag that defaults to false.
 */
package app.collections

data class NavigationOptions(
    val popUpTo: Int,
    val inclusive: Boolean = false,
)
