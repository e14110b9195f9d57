package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that re-runs stepItem with the captured title, subtitle and modifier. The constructor's
 * changed value is ignored, and RecomposeScopeImplKt.updateChangedFlags(1) is always passed.
 */
public final class TitleSubtitleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public TitleSubtitleContent(int changed, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        GymDalbeFenKt.stepItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, title, subtitle);
        return Unit.INSTANCE;
    }
}
