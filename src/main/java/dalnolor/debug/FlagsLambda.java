package dalnolor.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders DalnoLorDebugPanelScreen, forwarding the stored flags.
 */
public final class FlagsLambda implements Function2 {
public final int flags;
    public final DalnoLorDebugViewState content;
public FlagsLambda(DalnoLorDebugViewState dalnoLorDebugViewState, int i) {
this.content = dalnoLorDebugViewState;
this.flags = i;
}

@Override
public final Object invoke(Object obj, Object obj2) {
Composer composer = (Composer) obj;
((Integer) obj2).intValue();
// Stored flags are OR-ed with 1 before RecomposeScopeImplKt.updateChangedFlags. For example, flags 6 gives 7 and flags 7 stays 7.
DalnoLorDebugPanelKt.DalnoLorDebugPanelScreen(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
return Unit.INSTANCE;
}
}
