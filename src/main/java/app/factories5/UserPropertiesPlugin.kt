package app.factories5

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.SideEffectsScope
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

    /**
     * Registers one handler per action type; each handler reaches the repository or dispatcher
     * through this plugin, and the same scope is returned.
     */
    override fun sideEffects(
        sideEffectsScope: SideEffectsScope<GlobalState, GlobalState, ReduxAction>
    ): SideEffectsScope<GlobalState, GlobalState, ReduxAction> {
        // define action for updating and saving an updated user
        sideEffectsScope.defineAction(
            UserAction.UpdateUser::class,
            ExecutionPolicy.CANCEL_PREVIOUS,
            ClearUserPropertiesEffect(this)
        )

        sideEffectsScope.defineAction(
            ProfileSyncEvent.ExecutePendingUpdates::class,
            ExecutionPolicy.CANCEL_PREVIOUS,
            UpdateUserRequestEffect(this)
        )

        // clear pending updates from store
        sideEffectsScope.defineAction(
            UserAction.UserUpdated::class,
            ExecutionPolicy.CANCEL_PREVIOUS,
            DispatchUserPropertiesEffect(this)
        )

        // define action for updating the measurement system
        sideEffectsScope.defineAction(
            UpdateMeasurementSystem::class,
            ExecutionPolicy.CANCEL_PREVIOUS,
            SendUserPropertiesEffect(this)
        )

        sideEffectsScope.defineAction(
            UserAction.UserAvailable::class,
            ExecutionPolicy.CANCEL_PREVIOUS,
            UpdateUserStateEffect(this)
        )

        // check connection to sync user data when coming online
        val pendingFlag = Ref.ObjectRef<Boolean?>()
        // pendingFlag starts as null and lives as long as this registration, so each sync receives
        // the previous connection flag. The effect runs when the connection flag or pending
        // request in the identity changes.
        sideEffectsScope.onIdentityChange(
            identityFactory = SyncUserPropertiesIdentityFactory,
            key = "syncPendingUserPropertiesOnEnterOnline",
            sideEffect = SyncPendingUserPropertiesEffect2(
                middleware = this,
                pendingFlag = pendingFlag,
            ),
        )
        return sideEffectsScope
    }

    /**
     * Base configuration runs first; then the measurement system is reloaded whenever the user
     * slice of the state changes.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)

        flowMibeRioBuilder.launchOnChange(
            { globalState: GlobalState -> globalState.user },
            "loadMeasurementSystem",
        ) { userPropertiesMiddleware.loadMeasurementSystem() }
    }

}
