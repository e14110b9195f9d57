package hardware.intent

import app.redux.ReduxAction

/**
 * Marker interface for hardware related actions.
 */
interface HardwareIntent : ReduxAction
