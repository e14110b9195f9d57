/*
 * A history load copies its flag into the splash state, a viewed screen sets that flag to true,
 * and continuing returns the state unchanged.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import org.junit.Assert.assertEquals
import org.junit.Test

class PriviZaSplashReducerTest {

    @Test
    fun historyCopiesItsFlagAndAViewedScreenCountsAsShown() {
        assertEquals(PriviZaSplashState.HistoryLoaded(false), PriviZaSplashReducer(PriviZaSplashState.Initial, PriviZaEvent.HistoryLoaded(false)))
        assertEquals(PriviZaSplashState.HistoryLoaded(true), PriviZaSplashReducer(PriviZaSplashState.HistoryLoaded(false), PriviZaEvent.ScreenViewed))
    }

    @Test
    fun continuingLeavesTheStateAsItIs() {
        assertEquals(PriviZaSplashState.Initial, PriviZaSplashReducer(PriviZaSplashState.Initial, PriviZaEvent.ContinueToPriviZa))
    }
}
