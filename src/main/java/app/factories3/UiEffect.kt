package app.factories3

/**
 * Marker of a one-off effect for the screen (a popup, a permission request, a snackbar): it is
 * emitted through a UiEffectDispatcher and handled once by the screen that observes it, rather
 * than kept in a state.
 */
interface UiEffect
