/*
 * Zero-argument function whose invoke does nothing and returns Unit.
 */
package app.ui.components3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
