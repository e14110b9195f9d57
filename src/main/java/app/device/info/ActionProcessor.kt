/*
 * Suspending contract for handing each GlobalState to a processor.
 */
package app.device.info

import app.chat.factory.GlobalState

interface ActionProcessor {
    suspend fun process(action: GlobalState)
}
