/*
 * Recompose callback for PlayerSurface: it keeps the player, modifier and changed flags from the
 * original call so Compose can rerun that call with a fresh Composer.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.media3.common.Player;

public final class PlayerViewComposable implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final Player $player;

    public PlayerViewComposable(Player player, Modifier modifier, int changed) {
        this.$player = player;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer passed by the restarting scope is unboxed and ignored; only the stored
        // $$changed reaches the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Replays PlayerSurface with the captured player and modifier, setting bit 0 of $$changed
        // before RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5.
        PlayerSurfaceKt.PlayerSurface(this.$player, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
