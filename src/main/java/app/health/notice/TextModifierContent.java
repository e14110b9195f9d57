package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that re-runs NoticeText with the captured text and modifier. The constructor's changed
 * value is not stored, and RecomposeScopeImplKt.updateChangedFlags(1) is always passed.
 */
public final class TextModifierContent implements Function2 {
    public final String text;
    public final Modifier modifier;

    public TextModifierContent(int changed, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        DalbeFenKt.NoticeText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.text);
        return Unit.INSTANCE;
    }
}
