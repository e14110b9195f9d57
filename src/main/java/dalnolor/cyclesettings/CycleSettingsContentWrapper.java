/*
 * Re-invokes the UI effect popup composable with the captured effect identity, popup host state,
 * two actions and stored changed value, taking a Composer and an Integer as its arguments.
 */
package dalnolor.cyclesettings;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CycleSettingsContentWrapper implements Function2 {
    public final UiEffectIdentity effectIdentity;
    public final PopupHostState popupHostState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public CycleSettingsContentWrapper(UiEffectIdentity identity, PopupHostState popupHostState, Function0 function0, Function0 function02, int changed) {
        this.effectIdentity = identity;
        this.popupHostState = popupHostState;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked after this cast. A null throws
        // NullPointerException, and its value is otherwise ignored in favour of the stored changed
        // field.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored changed of 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags. An odd value is passed through
        // unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The actions are passed in stored order, primary before secondary, so swapping the
        // constructor arguments swaps which slot of the popup each action fills.
        CycleSettingsScreenKt.UiEffectPopup(this.effectIdentity, this.popupHostState, this.primaryAction, this.secondaryAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
