/*
 * Replays a UserAvatarKt.Indicator call for a captured box scope and alignment each time it is
 * invoked with a Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.layout.BoxScopeImpl;

public final class IndicatorContent implements Function2 {
    /**
     * Box scope kept from construction, so every replayed call places the indicator in the same
     * box.
     */
    public final BoxScopeImpl scope;
    public final OnlineIndicatorAlignment indicatorAlignment;
    public final int changed;

    public IndicatorContent(BoxScopeImpl boxScope, OnlineIndicatorAlignment onlineIndicatorAlignment, int i) {
        this.scope = boxScope;
        this.indicatorAlignment = onlineIndicatorAlignment;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue; null throws NullPointerException and the
        // value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is forced on before RecomposeScopeImplKt.updateChangedFlags.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserAvatarKt.Indicator(this.scope, this.indicatorAlignment, composer, b);
        return Unit.INSTANCE;
    }
}
