/*
 * Re-invokes ChangeLanguageScreen for one fixed view state each time it is called with a Composer
 * and an int.
 */
package app.changelanguage;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeLanguageRestartLambda implements Function2 {
    /**
     * The state captured at construction. invoke reads it on every call, and the field is final,
     * so showing a new state needs a new instance.
     */
    public final ChangeLanguageScreenViewState $state;

    /**
     * The int argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(9), so caller flags never reach
     * ChangeLanguageScreen.
     */
    public ChangeLanguageRestartLambda(ChangeLanguageScreenViewState changeLanguageScreenViewState, int i) {
        this.$state = changeLanguageScreenViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ChangeLanguageScreenKt.ChangeLanguageScreen(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
