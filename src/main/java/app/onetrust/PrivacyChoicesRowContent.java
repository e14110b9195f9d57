/*
 * Restartable composable lambda for the logged-in privacy row: each invoke renders OptOutContent
 * with the captured modifier, LoggedUserState and two handlers.
 */
package app.onetrust;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyChoicesRowContent implements Function2 {

    public final Modifier modifier;
    public final PrivacyChoicesViewState.LoggedUserState item;
    public final Function0 onAccept;
    public final Function0 onReject;

    /**
     * The constructor's trailing int is accepted and dropped, so the flags never depend on the
     * value passed here.
     */
    public PrivacyChoicesRowContent(Modifier modifier, PrivacyChoicesViewState.LoggedUserState loggedUserState, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier;
        this.item = loggedUserState;
        this.onAccept = function0;
        this.onReject = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but unused, and the flags come from RecomposeScopeImplKt.updateChangedFlags(65), as in
        // PrivacyChoicesItemContent. The LoggedUserState goes to OptOutContent, not
        // NonLoggedUserContent.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        PrivacyChoicesViewState.LoggedUserState loggedUserState = this.item;
        // The Composer comes from the first invoke argument. The handlers keep constructor order,
        // onAccept third and onReject fourth, so swapping them at construction swaps what
        // OptOutContent receives.
        PrivacyChoicesScreenKt.OptOutContent(this.modifier, loggedUserState, this.onAccept, this.onReject, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
