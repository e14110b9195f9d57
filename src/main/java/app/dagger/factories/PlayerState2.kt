/*
 * Closed set of player conditions: buffering, ready, or an error carrying a code.
 */
package app.dagger.factories

sealed interface PlayerState2 {

    data object Buffering : PlayerState2

    data class Error(val code: Int) : PlayerState2

    data object Ready : PlayerState2
}
