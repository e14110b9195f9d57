package app.option.ui;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state; every invoke renders MessagePreview with r3_2.b(1), whatever int arrives.
 */
public final class PreviewLambda implements Function2 {
    public PreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MessageListKt.MessagePreview(composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
