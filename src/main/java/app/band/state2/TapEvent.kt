package app.band.state2

/**
 * The tap a band screen reports along with its state update. Its callers pass it through only.
 */
interface TapEvent
