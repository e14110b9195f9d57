package profile.recovery;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoveryStateWrapper implements Function2 {
    public final RecoveryTypeViewState.LoadedState state;

    public RecoveryStateWrapper(RecoveryTypeViewState.LoadedState state, int i) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The Integer argument is only cast; content is drawn from the state captured at
        // construction, with RecomposeScopeImplKt.updateChangedFlags(1).
        RecoveryTypeScreenKt.RecoveryTypeContent(this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
