package app.customactivity2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomActivityEditSection implements Function2 {
    public final CustomActivityEditViewState viewState;

    public CustomActivityEditSection(CustomActivityEditViewState customActivityEditViewState, int i) {
        this.viewState = customActivityEditViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CustomActivityEditScreenKt.CustomActivityEditScreen(this.viewState, composer, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
