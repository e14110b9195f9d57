/*
 * Recomposition lambda that replays NoticeTitleAndDescription with the captured title, description
 * and modifier. It keeps the changed value from the constructor and uses that, not the
 * changedObject passed to invoke.
 */
package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextPairModifierContent implements Function2 {
    public final String title;
    public final String description;
    public final Modifier modifier;
    public final int changed;

    public TextPairModifierContent(int changed, Modifier modifier, String title, String description) {
        this.title = title;
        this.description = description;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 1 is ORed into the stored mask before updateChangedFlags. For example, a stored 6
        // becomes 7, and a stored 0 becomes 1.
        DalbeFenKt.NoticeTitleAndDescription(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, this.modifier, title, description);
        return Unit.INSTANCE;
    }
}
