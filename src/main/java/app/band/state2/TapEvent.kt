package app.band.state2

/**
 * The tap that leads to a band screen; BraceletStateStore.updateBraceletState takes it, and no
 * file gives it members.
 */
class TapEvent
