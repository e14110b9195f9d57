package com.jalvivo.obvibex.profile.screens.myprofile.units

/**
 * The saved-state key under which the units screen leaves the picked measurement system for the
 * screen it returns to. Value read from its name.
 */
const val SELECTED_UNITS_KEY = "selected_units"
