package band.settings;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import h4.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renders the about device section for the connected band state.
 *
 * @param viewModel the connected band state
 * @param popupState the popup host state
 * @param scope the coroutine scope passed to the section
 * @param visibleState the dialog state passed to the section
 * @param onDismiss the action passed to the section
 */
public final class PopupContent implements Function2 {
    public final BandConnectionState.ConnectedState viewModel;

    public final PopupHostState popupState;

    public final CoroutineScope scope;

    public final DialogState visibleState;

    public final Function0 onDismiss;

    public PopupContent(BandConnectionState.ConnectedState viewModel, PopupHostState popupState, CoroutineScope scope, DialogState visibleState, Function0 onDismiss, int modifierVersion) {
        this.viewModel = viewModel;
        this.popupState = popupState;
        this.scope = scope;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    /**
     * The five captured values go straight to AboutDeviceSection in constructor order. The
     * incoming flags are not read, and the changed value comes from RecomposeScopeImplKt.updateChangedFlags(9).
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        PelviVanScreensKt.AboutDeviceSection(viewModel, popupState, scope, visibleState, onDismiss, c, changed);
        return Unit.INSTANCE;
    }
}
