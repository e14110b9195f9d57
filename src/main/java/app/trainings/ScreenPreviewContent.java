package app.trainings;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewContent implements Function2 {
    @Override
    public final Object invoke(final Object composer, final Object n) {
        TrainingsListSections.NavigationRow((Composer) composer, r3_2.b(1));
        return Unit.a;
    }
}
