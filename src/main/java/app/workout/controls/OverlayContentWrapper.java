/*
 * Composes a full-width animated content region unless the composer lets the group be skipped. It
 * wraps a captured ComposableLambda in AnimatedStatsContent and hands it, with a state and a
 * label, to OverlayComposables.animatedContent.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util.hash.OverlayComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import async.subscriptions.ComposableLambdas;

import layout.SizeModifiers;

public final class OverlayContentWrapper implements Function2 {
    public final Object state;
    public final String label;
    public final int changed;
    public final ComposableLambda content;

    public OverlayContentWrapper(Object state, String label, int changed, ComposableLambda composableLambda) {
        this.state = state;
        this.label = label;
        this.changed = changed;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue2 = ((Integer) p2).intValue();
        // Content is emitted only when composer.B passes; otherwise composer.skipToGroupEnd() is called and
        // this call emits nothing.
        if (((intValue2 & 3) != 2 || !composer.getSkipping())) {
            Modifier fillModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            // Created under key -1622956827 around AnimatedStatsContent, which receives the
            // captured content and the changed flags.
            ComposableLambda statsContent = ComposableLambdas.create(-1622956827, new AnimatedStatsContent(this.content, this.changed), composer);
            // Only bit 3 of changed is forwarded, ORed into the constant 0x180030: changed 8 gives
            // 0x180038, and changed 6 gives 0x180030. The three null slots and 44 are passed as
            // fixed values.
            OverlayComposables.animatedContent(this.state, fillModifier, null, null, this.label, null, statsContent, composer, (this.changed & 8) | 0x180030, 44);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
