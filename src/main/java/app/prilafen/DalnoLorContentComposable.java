package app.prilafen;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Re-runnable call of DalnoLorContent with a captured view state and coroutine scope. The
 * first argument must be a Composer and the second a non-null Integer, or the casts throw.
 */
public final class DalnoLorContentComposable implements Function2 {
    public final DalnoLorViewState state;
    public final CoroutineScope scope;

    public DalnoLorContentComposable(DalnoLorViewState dalnoLorViewState, CoroutineScope coroutineScope, int i) {
        this.state = dalnoLorViewState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DalnoLorScreenKt.DalnoLorContent(this.state, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
