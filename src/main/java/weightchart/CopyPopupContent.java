/*
 * Restartable content for one copyable device info row. It stores every argument of
 * MacAddressInfoKt.DeviceInfoRow, including the caller's changed flags, and replays them in the
 * same order whenever Compose invokes it with a composer.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import clipboard.TextClipboard;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CopyPopupContent implements Function2 {
    public final Modifier modifier;
    public final PopupHostState popupHostState;
    public final CoroutineScope scope;
    public final TextClipboard clipboard;
    public final String label;
    public final String value;
    public final String copiedMessage;
    public final Function1 onCopy;
    /**
     * Caller's change flags, kept so that each recomposition passes the same bits again with the
     * force bit added.
     */
    public final int changed;

    public CopyPopupContent(Modifier modifier, PopupHostState popupHostState, CoroutineScope scope, TextClipboard clipboard, String label, String value, String copiedMessage, Function1 onCopy, int changed) {
        this.modifier = modifier;
        this.popupHostState = popupHostState;
        this.scope = scope;
        this.clipboard = clipboard;
        this.label = label;
        this.value = value;
        this.copiedMessage = copiedMessage;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in, so a stored changed of 6 becomes 7 and a stored 1 stays 1. All other
        // bits pass through to updateChangedFlags unchanged.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MacAddressInfoKt.DeviceInfoRow(this.modifier, this.popupHostState, this.scope, this.clipboard, this.label, this.value, this.copiedMessage, this.onCopy, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
