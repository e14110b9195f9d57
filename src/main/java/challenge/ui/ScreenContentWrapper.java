/*
 * Replays PagerIndicator as Compose content for a captured screen content and modifier, forwarding
 * the stored flags with their lowest bit forced on.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sync.ScreenContent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final ScreenContent content;
    public final Modifier modifier;
    public final int changed;

    public ScreenContentWrapper(ScreenContent screenContent, Modifier modifier, int i) {
        this.content = screenContent;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns stored flags 4 into 5 before updateChangedFlags, while the
        // Composer's own Integer is only type-checked and ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChallengeProgressContent.PagerIndicator(this.content, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
