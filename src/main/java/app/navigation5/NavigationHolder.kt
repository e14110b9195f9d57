/*
 * Wraps a single NavigationContext under the property name navigator.
 */
package app.navigation5

class NavigationHolder(
    val navigator: NavigationContext
)
