package com.jalvivo.obvibex.profile.screens.myprofile.units

/**
 * Where the units screen's view model takes the measurement system from; the fragment asks for the
 * redux store's one (SET_UP_REDUX), the only source named. Written from the fragment's call alone.
 */
enum class MeasurementDepSource {
    SET_UP_REDUX,
}
