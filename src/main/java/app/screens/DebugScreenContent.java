package app.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugScreenContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The incoming int is unboxed only; the flag passed on is always RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StepsHistoryScreenKt.StepsHistoryExplainer(composer, flags);
        return Unit.INSTANCE;
    }
}
