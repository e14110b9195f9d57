package hardware.intent

import redux.ReduxAction

/**
 * Marker interface for hardware related actions.
 */
interface HardwareIntent : ReduxAction
