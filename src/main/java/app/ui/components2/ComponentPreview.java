package app.ui.components2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentPreview implements Function2 {
    /**
     * The Integer argument is only cast-checked. DividerPreview always gets r3_2.b(1) instead.
     */
    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        DividerPreviewKt.DividerPreview(composer, r3_2.b(1));
        return Unit.a;
    }
}
