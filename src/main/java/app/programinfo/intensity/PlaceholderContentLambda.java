package app.programinfo.intensity;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws only the intensity description. It captures nothing, so every instance behaves the same.
 */
public final class PlaceholderContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = r3_2.b(1);
        NorteTixIntensityScreenKt.ProgramIntensityDescription(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
