package app.bracelet.ui

import yj2.a_2

internal class ViewStateLogger(
    private val viewState: BandState,
) {
    /**
     * Logs the instance given at construction, so repeated calls report that same state.
     */
    fun log() {
        a_2.a.n("BraceletLog")
        a_2.a.a("View state in MyBandViewModel: $viewState")
    }
}
