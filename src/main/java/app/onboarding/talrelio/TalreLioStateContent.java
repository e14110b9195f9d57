package app.onboarding.talrelio;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws TalreLioScreen for a view model fixed at construction; the int constructor argument is
 * not kept.
 */
public final class TalreLioStateContent implements Function2 {
    public final TalreLioViewModel state;

    public TalreLioStateContent(TalreLioViewModel talreLioViewModel, int i) {
        this.state = talreLioViewModel;
    }

    /**
     * Throws ClassCastException if the second argument is not an Integer; its value is otherwise
     * ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        TalreLioScreenKt.TalreLioScreen(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
