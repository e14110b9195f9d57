/*
 * Adapts a Function2 call into a call to TelneToGiftSection, passing on the Composer it receives
 * and always returning Unit.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders TelneToGiftSection; the Integer argument is unboxed but unused.
 */
public final class ComposableLambdaE implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; any other type throws ClassCastException here,
        // before the section is called.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        TelneToGiftSectionKt.TelneToGiftSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
