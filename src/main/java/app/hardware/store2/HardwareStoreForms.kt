package app.hardware.store2

import app.chat.factory.GlobalState
import app.logging4.ConditionFilter
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import permissions.isBluetoothNearbyGranted
import profilesync.LoadState
import redux.ReduxAction
import user.UserAccount

/**
 * onAction under the name the hardware side effects register their action handlers by.
 */
internal inline fun <reified SubAction : ReduxAction> InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.addOnActionInStateSideEffect(
    executionPolicy: ExecutionPolicy,
    noinline handler: suspend (action: SubAction, state: GlobalState) -> Unit,
) = onAction<SubAction>(executionPolicy, handler)

/**
 * defineState under the names the hardware side effects use: a state selected by [selector],
 * labelled [key]; without [options] the store's conditional side-effect constraints apply.
 */
internal fun ReducerBuilder<GlobalState, ReduxAction>.inStateWithCondition(
    selector: (GlobalState) -> Boolean,
    key: String,
    options: ConditionFilter<GlobalState> = ConditionFilter { false },
    onStateSelected: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.() -> Unit,
) = defineState(selector, key, options, onStateSelected)

/** The user is loaded with an identified (signed-in) account. */
internal val GlobalState.isLoggedIn: Boolean
    get() = (userState.userPropertiesState as? LoadState.Loaded)?.user?.account is UserAccount.IdentifiedAccount

/** A band or scale is assigned and Bluetooth may be used, but the adapter is off. */
internal val GlobalState.bandSdkState: Boolean
    get() = (hardwareState.hasBandConfig || hardwareState.hasScaleConfig) &&
        permissionsState.isBluetoothNearbyGranted && !bluetoothState.isEnabled

/** A band or scale is assigned, but the Bluetooth permissions are not granted. */
internal val GlobalState.devicesGroupScreenState: Boolean
    get() = (hardwareState.hasBandConfig || hardwareState.hasScaleConfig) &&
        !permissionsState.isBluetoothNearbyGranted
