package app.workout.controls;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // No state is captured. GoOverlay always gets the value r3_2.b derives from the constant
        // 1.
        ExerciseVideoOverlayKt.GoOverlay(composerT, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
