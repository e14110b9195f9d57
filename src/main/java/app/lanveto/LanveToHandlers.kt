package app.lanveto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scale.viewstate.AuthScaleConsentAction
import scale.viewstate.AuthScaleConsentStep
import scale.viewstate.AuthScaleDispatchStep1
import scale.viewstate.AuthScaleDispatchStep2
import scale.viewstate.AuthScaleDoneAction
import scale.viewstate.AuthScaleFirstActionLambda
import scale.viewstate.AuthScaleNextAction
import scale.viewstate.AuthScaleSecondActionLambda
import scale.viewstate.AuthScaleSetupAction
import scale.viewstate.AuthScaleThirdActionLambda
import scale.viewstate.MyScaleActionHolder

// The handlers LanveToViewStateMapper reads off its holder, each the scale.viewstate step that
// dispatches the action of its view state field.

/** screenViewed: AuthScaleScreenViewed. */
internal val MyScaleActionHolder.ON_DISPATCH_STEP_1: suspend () -> Unit get() = AuthScaleDispatchStep1(this)::invoke

/** backClicked: ScaleAction.BackClicked. */
internal val MyScaleActionHolder.ON_DISPATCH_STEP_2: suspend () -> Unit get() = AuthScaleDispatchStep2(this)::invoke

/** loginClicked: LoginClicked. */
internal val MyScaleActionHolder.FIRST_ACTION: suspend () -> Unit get() = AuthScaleFirstActionLambda(this)::invoke

/** createAccountClicked: CreateAccountClicked. */
internal val MyScaleActionHolder.SECOND_ACTION: suspend () -> Unit get() = AuthScaleSecondActionLambda(this)::invoke

/** skipClicked: SkipConnection(ACCOUNT). */
internal val MyScaleActionHolder.THIRD_ACTION: suspend () -> Unit get() = AuthScaleThirdActionLambda(this)::invoke

/** setupNowClicked: SetupNowClicked. */
internal val MyScaleActionHolder.SETUP_ACTION: suspend () -> Unit get() = AuthScaleSetupAction(this)

/** bluetoothEnableRequested: BluetoothEnableRequested. */
internal val MyScaleActionHolder.NEXT_ACTION: suspend () -> Unit get() = AuthScaleNextAction(this)

/** locationEnableRequested: LocationEnableRequested. */
internal val MyScaleActionHolder.DONE_ACTION: suspend () -> Unit get() = AuthScaleDoneAction(this)

/** bluetoothEnableResult: BluetoothEnableResult(enabled). */
internal val MyScaleActionHolder.CONSENT_ACTION: suspend (Boolean) -> Unit get() = AuthScaleConsentAction(this)

/** locationEnableResult: LocationEnableResult(enabled). */
internal val MyScaleActionHolder.CONSENT_STEP: suspend (Boolean) -> Unit get() = AuthScaleConsentStep(this)::invoke

// The sign-in body's buttons (AuthScaleContentLambda): each launches its view state action in the screen's scope.

/** "Set up now": setupNowClicked. */
internal fun launchSetUp(state: LanveToViewState, scope: CoroutineScope) {
    scope.launch { state.setupNowClicked.action() }
}

/** "Create account": createAccountClicked. */
internal fun launchCreateAccount(state: LanveToViewState, scope: CoroutineScope) {
    scope.launch { state.createAccountClicked.action() }
}

/** "Sign in": loginClicked. */
internal fun launchLogin(state: LanveToViewState, scope: CoroutineScope) {
    scope.launch { state.loginClicked.action() }
}
