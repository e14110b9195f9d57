package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to TimerDivider with the captured modifier, width, height and duration. Invoke
 * needs a Composer first and a Number second.
 */
public final class SizedBoxLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long duration;

    public SizedBoxLambda(Modifier modifier, float width, float height, long duration, int i) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // r3_2.b always receives 1 here.
        GroupChallengeTimerKt.TimerDivider(modifier, width, height, duration, composer, r3_2.b(0 | 1));
        return Unit.INSTANCE;
    }
}
