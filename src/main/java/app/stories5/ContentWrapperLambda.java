package app.stories5;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.i2_2;

/**
 * Holds the arguments of HomeGymSetupScreen.Content so the call can be replayed with a Composer.
 */
public final class ContentWrapperLambda implements Function2 {
    public final i2_2 paddingValues;
    public final int changed;

    public ContentWrapperLambda(i2_2 paddingValues, int i) {
        this.paddingValues = paddingValues;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before r3_2.b, so a captured 0 is passed as 1.
        int changedFlags = r3_2.b(this.changed | 1);
        HomeGymSetupScreen.Content(this.paddingValues, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
