/*
 * SSECapability is a single object implementing Capability with type Unit.
 */
package screensharing.capability

import app.coroutines.bridge.Capability

public data object SSECapability: Capability<Unit>
