/*
 * Compose lambda that draws AlvaNoScreenKt.AlvaNoAnimation with the given Composer and returns
 * Unit; the second argument's value is ignored and updateChangedFlags(1) is passed instead.
 */
package alvano;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AlvaNoScreenKt.AlvaNoAnimation(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
