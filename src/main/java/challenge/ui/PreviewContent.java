package challenge.ui;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state. Each call renders the dialog content with the fixed value 1 passed through
 * r3_2.b.
 */
public final class PreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UnsuccessfulDayDialogKt.UnsuccessfulDayDialogContent(composer, r3_2.b(1));
        return Unit.a;
    }
}
