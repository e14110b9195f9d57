package profile.recovery;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoveryTypeContentWrapper implements Function2 {
    public final RecoveryTypeViewModel viewModel;

    public RecoveryTypeContentWrapper(RecoveryTypeViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast; the screen always gets RecomposeScopeImplKt.updateChangedFlags(9) and the view model
        // captured at construction.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        RecoveryTypeScreenKt.RecoveryTypeScreen(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
