package app.permission;

import androidx.compose.runtime.Composer;

import app.ui.effects.UiEffect;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelateContent implements Function2 {
    public final PermissionRationaleViewState.Loaded viewModel;
    public final UiEffect state;

    /**
     * changedFlags is accepted but never stored.
     */
    public RelateContent(PermissionRationaleViewState.Loaded loaded, UiEffect relateModalState, int changedFlags) {
        this.viewModel = loaded;
        this.state = relateModalState;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        // r3_2.b always receives the literal 9, independent of the constructor's flags.
        int intValue = r3_2.b(
            9
        );
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        PermissionRationaleModalScreenKt.PermissionRationaleModalContentBody(this.viewModel, this.state, composer2, intValue);
        return Unit.INSTANCE;
    }
}
