/*
 * Replays an AiCoachPage.MessageBubble call with the icon, texts, enabled flag and modifier it
 * stored. Every invoke recomputes the flags from the stored changedFlags and returns Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionRecomposer implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Integer icon;
    public final boolean enabled;
    public final int changedFlags;


    /**
     * iconRes is a boxed Integer, so it may be null. It is stored and forwarded exactly as given,
     * without any default.
     */
    public OptionRecomposer(Integer iconRes, String title, String subtitle, boolean enabled, Modifier modifier, int changedFlags) {
        this.icon = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // As in ContentRecomposer, bit 0 is forced on before the value goes through RecomposeScopeImplKt.updateChangedFlags. An
        // input of 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go out in the order icon, title, subtitle, enabled, modifier, which differs
        // from the constructor's order only in where modifier sits.
        AiCoachPage.MessageBubble(icon, title, subtitle, enabled, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
