package calorie.gallery.preview;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStringContent implements Function2 {
    public final PreviewViewState state;
    public final String sessionId;

    public ComposableStringContent(PreviewViewState previewViewState, String str, int i) {
        this.state = previewViewState;
        this.sessionId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PreviewViewState previewViewState = this.state;
        String str = this.sessionId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CalorieTrackerGalleryPreviewScreenKt.CalorieTrackerGalleryPreviewScreen(previewViewState, str, composer, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
