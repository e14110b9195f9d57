package com.jalvivo.obvibex.reduxcore.navigation

import app.navigation.DestinationType
import app.navigation.NavigationDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A requested landscape hands control back to the user once the device is turned to landscape. */
class NavigationReducerTest {

    private val reducer = NavigationReducer()
    private val destination = NavigationDestination(1, DestinationType.Today, emptySequence())

    @Test
    fun followUserOrientationSwitchesToUserOnceTheDeviceMatches() {
        val request = NavigationAction.RequestOrientation(ScreenOrientation.SENSOR_LANDSCAPE, followUserOrientation = true)
        // Before a destination is set the request is dropped.
        assertSame(NavigationState.Initial, reducer(NavigationState.Initial, request))

        val active = reducer(NavigationState.Initial, NavigationAction.DestinationChanged(destination))
        assertEquals(NavigationState.Active(destination, ScreenOrientation.PORTRAIT, false), active)
        val requested = reducer(active, request)

        // Still portrait: nothing changes.
        assertEquals(requested, reducer(requested, NavigationAction.DeviceOrientationChanged(isLandscape = false)))
        // Sensor landscape counts as landscape.
        val handedBack = reducer(requested, NavigationAction.DeviceOrientationChanged(isLandscape = true))
        assertEquals(NavigationState.Active(destination, ScreenOrientation.USER, false), handedBack)
        // One-shot: a later rotation leaves it as it is.
        assertEquals(handedBack, reducer(handedBack, NavigationAction.DeviceOrientationChanged(isLandscape = false)))
    }
}
