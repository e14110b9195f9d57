package band.settings;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renders the brightness setting row.
 *
 * @param kind the brightness value to render
 * @param popupState the popup host state
 * @param scope the coroutine scope passed to the row
 * @param onAction invoked with the new brightness
 * @param onDismiss the action passed to the row
 */
public final class PopupInfoContent implements Function2 {
    public final int kind;

    public final PopupHostState popupState;

    public final CoroutineScope scope;

    public final Function1 onAction;

    public final Function0 onDismiss;

    public PopupInfoContent(int kind, PopupHostState popupState, CoroutineScope scope, Function1 onAction, Function0 onDismiss, int modifierVersion) {
        this.kind = kind;
        this.popupState = popupState;
        this.scope = scope;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    /**
     * kind is passed as the row's brightness value. onAction is a Function1 and onDismiss a
     * Function0, so swapping them fails to compile. p1 is not read.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PelviVanScreensKt.BrightnessSetting(kind, popupState, scope, onAction, onDismiss, c, changed);
        return Unit.INSTANCE;
    }
}
