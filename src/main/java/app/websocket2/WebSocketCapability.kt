/*
 * A singleton BandEvent<Unit>; as a data object it gets a readable toString and equality.
 */
package app.websocket2

import app.coroutines.bridge.BandEvent

data object WebSocketCapability : BandEvent<Unit>
