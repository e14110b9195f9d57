/*
 * Asks the repository to sync user properties with the current identity and the connectivity value
 * recorded on the previous call, then records the current value for the next call.
 */
package app.factories5

import app.miberio.dsl.ConditionalEffectHandler
import app.chat.factory.GlobalState
import kotlin.jvm.internal.Ref

class SyncPendingUserPropertiesEffect2(
    val middleware: UserPropertiesPlugin,
    val pendingFlag: Ref.ObjectRef<Boolean?>,
) : ConditionalEffectHandler<SyncUserPropertiesIdentity, GlobalState> {

    override suspend fun handle(deps: SyncUserPropertiesIdentity?, state: GlobalState): Unit = with(deps) {
        with(middleware) {
            with(middleware.userPropertiesMiddleware) {
                syncUserProperties(isConnectionAvailable = pendingFlag.element, identity = deps)
            }
        }
        // This is written after the sync, so the next call sees it. On the first call the ref
        // still holds null, and a null deps stores null.
        pendingFlag.element = deps?.isConnectionAvailable
    }

}
