/*
 * Callback for the request-email screen whose kind selects the action: kind 0 sends BackSelected
 * through the fragment's view model, and any other kind launches an activity result launcher.
 */
package requestemail;

import com.jalvivo.obvibex.personaldata.screens.requestemail.RequestEmailFragment;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.personaldata.RemovePersonalDataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class RequestEmailCallback implements Function0 {
    public final int kind;
    public final Object target;

    public RequestEmailCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 expects the target to be a RequestEmailFragment, and any other type fails the
        // cast.
        switch (kind) {
            case 0:
                Lazy lazy = (Lazy) ((RequestEmailFragment) target).lazyViewModel;
                // Reading the Lazy yields its one cached view model and initializes it if needed,
                // so the back action always dispatches to the fragment's single model.
                RequestEmailViewModel requestEmailViewModel = (RequestEmailViewModel) lazy.getValue();
                requestEmailViewModel.getClass();
                requestEmailViewModel.dispatch(RemovePersonalDataState.BackSelected.INSTANCE);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                // Any other kind: the target must be a ManagedActivityResultLauncher, and it is launched with
                // Unit.
                ManagedActivityResultLauncher actionHandler = (ManagedActivityResultLauncher) target;
                Unit unit2 = Unit.INSTANCE;
                actionHandler.launch(unit2);
                return unit2;

        }
    }
}
