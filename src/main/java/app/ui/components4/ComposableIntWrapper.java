package app.ui.components4;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIntWrapper implements Function2 {
    public final int value;

    public ComposableIntWrapper(int value, int i) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ParamsCardKt.ParamsCardImage(i, composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
