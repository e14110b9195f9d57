/*
 * One premium tag for display: its title, kept as name, and its deeplink.
 */
package app.premium.compose

data class SyraTraTagViewState(
    val name: String,
    val deeplink: String,
)
