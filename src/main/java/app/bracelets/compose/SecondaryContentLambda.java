package app.bracelets.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state. It renders SecondaryContent with a fixed 7 in place of the incoming changed
 * value.
 */
public final class SecondaryContentLambda implements Function2 {
    public SecondaryContentLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BraceletsComposablesKt.SecondaryContent(composer, r3_2.b(7));
        return Unit.INSTANCE;
    }
}
