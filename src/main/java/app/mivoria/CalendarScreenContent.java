/*
 * Compose restart lambda for QuameVexScreenKt.UiEffectsHandler. It keeps the effect source, the
 * back, date-click and save callbacks, the popup host state and the caller's original changed
 * flags, and replays them so the handler can be recomposed alone.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.factories3.UiEffectIdentity;

public final class CalendarScreenContent implements Function2 {
    public final UiEffectIdentity viewState;
    public final Function0 onBack;
    public final Function1 onDateClick;
    public final Function0 onSave;
    public final PopupHostState popupState;
    /**
     * The caller's changed flags, saved at construction so that invoke can pass them on again
     * rather than reuse the flags of the recomposition.
     */
    public final int flags;

    public CalendarScreenContent(UiEffectIdentity uiEffectIdentity, Function0 function0, Function1 function1, Function0 function02, PopupHostState popupHostState, int i) {
        this.viewState = uiEffectIdentity;
        this.onBack = function0;
        this.onDateClick = function1;
        this.onSave = function02;
        this.popupState = popupHostState;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // intValue throws NullPointerException on a null second argument, but its result is
        // unused. The stored flags are ORed with 1, so a stored 6 becomes 7 and a stored 1 stays
        // 1, before updateChangedFlags.
        QuameVexScreenKt.UiEffectsHandler(this.viewState, this.onBack, this.onDateClick, this.onSave, this.popupState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
