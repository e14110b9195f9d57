/*
 * Forwards a captured permission prompt setup into composition. The animated state, coroutine
 * scope, popup host state and five callbacks are kept from construction. Each invoke hands them to
 * PermissionRationaleBandSnackBar.showPermissionRationale with the composer and changed flags
 * derived from the stored flags. The Integer argument is unboxed and not used.
 */
package app.permission.compose;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionContentComposable implements Function2 {
    public final State state;
    public final CoroutineScope scope;
    public final PopupHostState header;
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final int flags;

    /**
     * The five Function0 arguments map in order to onGranted, onDenied, onDismiss, onRetry and
     * onSettings. They share one type, so a call site that swaps two of them still compiles and
     * silently swaps the handlers.
     */
    public PermissionContentComposable(State animatedValue, CoroutineScope coroutineScope, PopupHostState popupHostState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.state = animatedValue;
        this.scope = coroutineScope;
        this.header = popupHostState;
        this.onGranted = function0;
        this.onDenied = function02;
        this.onDismiss = function03;
        this.onRetry = function04;
        this.onSettings = function05;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A first argument that is not a Composer throws ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of flags is always set before RecomposeScopeImplKt.updateChangedFlags, so 4 becomes 5 and 5 stays 5.
        int update = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order here must match the parameter order of showPermissionRationale. The
        // five callbacks are all Function0, so the compiler cannot catch a mix-up.
        PermissionRationaleBandSnackBar.showPermissionRationale(this.state, this.scope, this.header, this.onGranted, this.onDenied, this.onDismiss, this.onRetry, this.onSettings, composer, update);
        return unit;
    }
}
