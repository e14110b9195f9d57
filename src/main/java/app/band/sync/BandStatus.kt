/*
 * A closed set of two band readiness values, Ready and NotReady.
 */
package app.band.sync

sealed class BandStatus {
    data object Ready : BandStatus()
    data object NotReady : BandStatus()
}
