/*
 * Ignores the incoming state and asks the plugin's middleware to sync pending user properties on
 * every call.
 */
package app.factories5

import app.miberio.dsl.StateHandler

class SyncPendingUserPropertiesEffect<InputState>(
    val middleware: UserPropertiesPlugin,
) : StateHandler<InputState> {
    override suspend fun handle(
        state: InputState,
    ) {
        middleware.userPropertiesMiddleware.syncPendingUserProperties()
    }
}
