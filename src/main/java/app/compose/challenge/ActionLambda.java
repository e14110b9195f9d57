/*
 * Bundles five zero-argument callbacks in one Function0, where the kind fixed at construction
 * picks the branch and the receiver is cast to the type that branch expects. Kinds 0 and 3 change
 * state, kinds 1 and 2 return a value taken from the receiver, and any other kind handles the
 * Bluetooth permission outcome for a welcome-flow fragment.
 */
package app.compose.challenge;

import app.chat.user.UserStateHolder;
import app.main.MainContainer;
import app.state.StateMachine;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import welcomeweb.WelcomeWebFlowViewModel;

public final class ActionLambda implements Function0 {
    // Selects which captured action invoke() runs.
    public final int kind;
    /**
     * Must be the type that the chosen kind casts to; a mismatch only fails, with
     * ClassCastException, when invoke() runs.
     */
    public final Object receiver;

    public ActionLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return ((UserStateHolder) this.receiver).state;
            case 2:
                return ((MainContainer) this.receiver).createErrorResult();
            case 3:
                ((StateMachine) this.receiver).transitions.reset();
                return Boolean.TRUE;
            default:
                WelcomeWebFlowFragment welcomeWebFlowFragment = (WelcomeWebFlowFragment) this.receiver;
                // Settings are only suggested when the system will not show a rationale for both permissions.
                if (welcomeWebFlowFragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT") && welcomeWebFlowFragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN")) {
                    return Unit.INSTANCE;
                }
                WelcomeWebFlowViewModel viewModel = welcomeWebFlowFragment.getViewModel();
                // The event carries the time from the view model's time provider at the moment of
                // dispatch.
                viewModel.dispatchAction(new BraceletScreenEvent.BandBluetoothPermissionShouldShowSettings(viewModel.timeProvider.getCurrentTimeMillis()));
                return Unit.INSTANCE;
        }
    }
}
