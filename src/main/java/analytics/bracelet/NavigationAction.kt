/*
 * Two navigation events with no arguments, as singletons; being sealed, a when over them needs no
 * else.
 */
package analytics.bracelet

sealed class NavigationAction : BandAction {
    data object Disconnected : NavigationAction() {
        override fun toString(): String {
            return "Disconnected"
        }
    }

    data object BackClicked : NavigationAction() {
        override fun toString(): String {
            return "BackClicked"
        }
    }
}
