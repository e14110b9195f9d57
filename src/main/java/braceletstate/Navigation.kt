package braceletstate

import analytics.bracelet.BandAction

/** Navigation requests from the band settings screen. */
sealed class Navigation : BandAction {
    /** The delete band row was clicked. */
    data object DeleteBand : Navigation()
}
