/*
 * Holds one NavContext so it can be passed as a single value.
 */
package contextFactory

class NavigatorHolder(val navigator: NavContext)
