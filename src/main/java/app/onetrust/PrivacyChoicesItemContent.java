/*
 * Restartable composable lambda that re-renders NonLoggedUserContent with the captured modifier,
 * non-logged-in state and two handlers when Compose recomposes this scope.
 */
package app.onetrust;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyChoicesItemContent implements Function2 {

    public final Modifier modifier;
    public final PrivacyChoicesViewState.NonLoggedUserState item;
    public final Function0 onAccept;
    public final Function0 onReject;

    /**
     * The trailing int is accepted but not stored, so it never affects the flags invoke passes on.
     */
    public PrivacyChoicesItemContent(Modifier modifier, PrivacyChoicesViewState.NonLoggedUserState nonLoggedUserState, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier;
        this.item = nonLoggedUserState;
        this.onAccept = function0;
        this.onReject = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but otherwise unused. The flags come from RecomposeScopeImplKt.updateChangedFlags(65)
        // instead, the same argument PrivacyChoicesRowContent uses.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        // The Composer arrives as the first invoke argument and is cast. onAccept and onReject
        // keep their constructor order as the third and fourth arguments, so swapping them at
        // construction swaps what NonLoggedUserContent receives.
        PrivacyChoicesScreenKt.NonLoggedUserContent(this.modifier, this.item, this.onAccept, this.onReject, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
