package app.ui.compose8;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SignalsSelectorScreenKt.SignalsSelectorLoading((Composer) obj, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
