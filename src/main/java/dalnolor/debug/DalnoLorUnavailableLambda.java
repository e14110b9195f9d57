/*
 * Stateless composable body that draws DalnoLorUnavailable. The second argument must be a non-null
 * Integer, but its value is replaced by updateChangedFlags(1).
 */
package dalnolor.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DalnoLorUnavailableLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DalnoLorDebugPanelKt.DalnoLorUnavailable(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
