/*
 * A restart lambda for AboutDeviceItem. It captures every argument of the first call, including
 * the caller's changed flags, and on recomposition calls AboutDeviceItem again with the same
 * values and the composer it is handed. The second invoke argument is not read; the flags come
 * from the stored value instead.
 */
package band.settings;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import dialogs.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContentWithArgs implements Function2 {
    /**
     * These are the changed flags from the first call. They are kept so the repeated call can pass
     * the same per-argument stability bits.
     */
    public final int $$changed;
    public final String $confirmAction;
    public final String $negativeAction;
    public final Function0 $onCancel;
    public final Function1 $onConfirm;
    public final CoroutineScope $popupActionsScope;
    public final PopupHostState $popupConfig;
    public final DialogState $popupProperties;
    public final int $updateState;
    public final String $label;
    
    public PopupContentWithArgs(final PopupHostState $popupConfig, final CoroutineScope $popupActionsScope, final DialogState $popupProperties, final String $confirmAction, final String $negativeAction, final int $updateState, final String $label, final Function0 $onCancel, final Function1 $onConfirm, final int $changed) {
        this.$popupConfig = $popupConfig;
        this.$popupActionsScope = $popupActionsScope;
        this.$popupProperties = $popupProperties;
        this.$confirmAction = $confirmAction;
        this.$negativeAction = $negativeAction;
        this.$updateState = $updateState;
        this.$label = $label;
        this.$onCancel = $onCancel;
        this.$onConfirm = $onConfirm;
        this.$$changed = $changed;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer a = (Composer) o;
        // OR-ing in 1 sets the force bit and keeps the other bits. For example, a stored 0b110
        // becomes 0b111 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        PelviVanScreensKt.AboutDeviceItem(this.$popupConfig, this.$popupActionsScope, this.$popupProperties, this.$confirmAction, this.$negativeAction, this.$updateState, this.$label, this.$onCancel, this.$onConfirm, a, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
