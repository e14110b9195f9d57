/*
 * Re-enters the challenge action row composable from values captured at construction, as a content
 * lambda taking a Composer and change flags.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured height, modifier, title, subtitle and retry callback to ChallengeActionRow
 * on every call. It passes RecomposeScopeImplKt.updateChangedFlags(1) as flags instead of anything from p2.
 */
public final class RetryButtonContent implements Function2 {
    public final String $buttonSubtitle;
    public final String $buttonTitle;
    public final int $metricHeight;
    public final Function0 $onRetryClick;
    public final Modifier $overlayModifier;

    /**
     * The two ints come first and the second becomes the height; then come modifier, title,
     * subtitle and retry callback.
     */
    public RetryButtonContent(int i, int $metricHeight, Modifier $overlayModifier, String $buttonTitle, String $buttonSubtitle, Function0 $onRetryClick) {
        this.$onRetryClick = $onRetryClick;
        this.$buttonTitle = $buttonTitle;
        this.$overlayModifier = $overlayModifier;
        this.$buttonSubtitle = $buttonSubtitle;
        this.$metricHeight = $metricHeight;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // ChallengeActionRow takes flags, height and composer before modifier, title, subtitle and
        // callback, so reordering this argument list would hand the strings to the wrong slots.
        ChallengePreviewActionKt.ChallengeActionRow(RecomposeScopeImplKt.updateChangedFlags(1), this.$metricHeight, $composer, this.$overlayModifier, this.$buttonTitle, this.$buttonSubtitle, this.$onRetryClick);
        return Unit.INSTANCE;
    }
}
