package chat.attachments;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked by getClass; StreamPlayButton always
        // gets RecomposeScopeImplKt.updateChangedFlags(1), whatever value arrives.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayButtonKt.StreamPlayButton(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
