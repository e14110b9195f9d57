/*
 * Re-runs RecommendationsBlock with a captured view state when Compose invokes it with a Composer
 * and an Integer.
 */
package app.prilafen;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DalnoLorEmptyComposable implements Function2 {
    public final DalnoLorViewState state;

    /**
     * The int argument is ignored.
     */
    public DalnoLorEmptyComposable(DalnoLorViewState dalnoLorViewState, int i) {
        this.state = dalnoLorViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer is unboxed only for its cast, and the flags passed on are always
        // updateChangedFlags(1), whatever it held.
        DalnoLorScreenKt.RecommendationsBlock(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
