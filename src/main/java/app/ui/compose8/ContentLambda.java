package app.ui.compose8;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final PreviewStatus state;

    public ContentLambda(PreviewStatus previewStatus, int i) {
        this.state = previewStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewStatus previewStatus = this.state;
        ((Integer) obj2).intValue();
        SignalsSelectorComposables.PreviewStatusIndicator(previewStatus, (Composer) obj,
                r3_2.b(1));
        return Unit.INSTANCE;
    }
}
