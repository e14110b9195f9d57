/*
 * Declares an empty internal singleton object with no members or state.
 */
package app.band.state2

internal object BandStateHolder
