/*
 * Closed set of three load outcomes. Each singleton overrides toString to print a short label such
 * as Idle.
 */
package auth.events

sealed class LoadStatus {
    data object IdleLoadStatus : LoadStatus() {
        override fun toString(): String = "Idle"
    }

    data object LoadedLoadStatus : LoadStatus() {
        override fun toString(): String = "Loaded"
    }

    data object ErrorLoadStatus : LoadStatus() {
        override fun toString(): String = "Error"
    }
}
