/*
 * Captures a PreviewViewState and a session id string and, when invoked with a Composer, calls
 * CalorieTrackerGalleryPreviewScreen with both, so the preview screen call can be repeated with
 * the same arguments.
 */
package calorie.gallery.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
        // obj and obj2 must be a Composer and an Integer; the casts throw ClassCastException
        // otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CalorieTrackerGalleryPreviewScreenKt.CalorieTrackerGalleryPreviewScreen(previewViewState, str, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
