/*
 * Wires the user-properties effects into the side-effect scope and the reducer builder. Each shown
 * effect receives this plugin and calls back into its repository or dispatcher. Every onAction
 * registration uses CANCEL_PREVIOUS. A keyed handler fed by SyncUserPropertiesIdentityFactory
 * syncs pending properties, and its connectivity memory lives in a Ref created once per install
 * call. configure adds a loadMeasurementSystem handler keyed on userState.
 */
package app.factories5

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlin.jvm.internal.Ref
import profilesync.ProfileSyncEvent
import profilesync.UserAction
import profilesync.UpdateMeasurementSystem
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

class UserPropertiesPlugin(
    val userPropertiesMiddleware: UserPropertiesRepository,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // define action for updating and saving an updated user
        sideEffectsScope.onAction<UserAction.UpdateUser>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ClearUserPropertiesEffect(this)
        )

        sideEffectsScope.onAction<ProfileSyncEvent.ExecutePendingUpdates>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            UpdateUserRequestEffect(this)
        )

        // clear pending updates from store
        sideEffectsScope.onAction<UserAction.UserUpdated>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DispatchUserPropertiesEffect(this)
        )

        // define action for updating the measurement system
        sideEffectsScope.onAction<UpdateMeasurementSystem>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            SendUserPropertiesEffect(this)
        )

        sideEffectsScope.onAction<UserAction.UserAvailable>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            UpdateUserStateEffect(this)
        )

        // check connection to sync user data when coming online
        val pendingFlag = Ref.ObjectRef<Boolean?>()
        // The Ref is captured only by this handler instance, so each install call gets its own
        // previous-connectivity memory, starting at null.
        sideEffectsScope.addKeyedHandler(
            identity = SyncUserPropertiesIdentityFactory,
            key = "syncPendingUserPropertiesOnEnterOnline",
            handler = SyncPendingUserPropertiesEffect2(
                middleware = this,
                pendingFlag = pendingFlag,
            ),
        )
        // Returns the same scope it received, after all registrations, so the caller can keep
        // building on it.
        return sideEffectsScope
    }

    /**
     * The super call runs before the extra case, so the default configuration is applied first.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)

        // The always-true predicate makes this case apply in every state. The handler is keyed on
        // userState and builds a new SyncPendingUserPropertiesEffect for each call.
        flowMibeRioBuilder.defineStateWithCases({ true }, "loadMeasurementSystem") {
            addKeyedHandler({ globalState: GlobalState -> globalState.userState }, "loadMeasurementSystem") { _, state ->
                SyncPendingUserPropertiesEffect<GlobalState>(this@UserPropertiesPlugin).handle(state)
            }
        }
    }

}
