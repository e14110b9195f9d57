/*
 * Produces an engine factory; defaultEngineFactory uses the first listed container.
 */
package app.callbacks

import app.coroutines.bridge.HttpClientEngineFactory

interface EngineContainer {
    public fun createEngine(): HttpClientEngineFactory<*>
}
