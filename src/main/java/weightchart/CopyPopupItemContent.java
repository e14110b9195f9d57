/*
 * Restartable content for the loaded device info block. It holds the loaded state with the
 * modifier, popup host, coroutine scope and clipboard, and hands them to
 * MacAddressInfoKt.DeviceInfoContent whenever Compose invokes it again.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import clipboard.TextClipboard;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.events3.DeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CopyPopupItemContent implements Function2 {
    /**
     * Loaded device data that DeviceInfoContent draws; the same instance is reused on each
     * recomposition of this lambda.
     */
    public final DeviceInfo.LoadedState loadedState;
    public final Modifier modifier;
    public final PopupHostState popupHostState;
    public final CoroutineScope scope;
    public final TextClipboard clipboard;

    public CopyPopupItemContent(DeviceInfo.LoadedState loadedState, Modifier modifier, PopupHostState popupHostState, CoroutineScope scope, TextClipboard clipboard, int changed) {
        this.loadedState = loadedState;
        this.modifier = modifier;
        this.popupHostState = popupHostState;
        this.scope = scope;
        this.clipboard = clipboard;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from the fixed value 9, and the integer Compose supplies is only
        // type-checked.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(9);
        MacAddressInfoKt.DeviceInfoContent(this.loadedState, this.modifier, this.popupHostState, this.scope, this.clipboard, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
