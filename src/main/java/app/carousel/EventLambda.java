/*
 * Holds arguments for one of two composable calls and picks between them by $variant. A variant of
 * 0 calls InfoItemWithIcon, and any other value calls StatisticsScreenKt.SleepScoreBlock. $content
 * and $playerState are typed loosely as Object and ActionHandler, so each branch casts them to the
 * types its target needs. A mismatch only shows up as a ClassCastException at invoke time.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;

import app.statistics.cards.SleepCompactCardProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dorrevel.ActionHandler;

public final class EventLambda implements Function2 {
    public final int $variant;
    /**
     * Typed Object because variant 0 casts it to String and every other variant casts it to
     * SleepCompactCardProps.
     */
    public final Object $content;
    public final ActionHandler $playerState;
    public final Modifier $modifier;

    public EventLambda(Object content, ActionHandler playerState, Modifier modifier, int changed, int variant) {
        this.$variant = variant;
        this.$content = content;
        this.$playerState = playerState;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // the variant picks which composable this lambda restarts
        switch (this.$variant) {
            // Needs $content to be a String and $playerState a ComposableLambda, otherwise
            // ClassCastException. The flags are RecomposeScopeImplKt.updateChangedFlags(433).
            case 0: {
                Composer composer = (Composer) p1;
                InfoItemWithIconKt.InfoItemWithIcon((String) this.$content, (ComposableLambda) this.$playerState, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            // Every non-zero variant, negative ones included, lands here. $content must be a
            // SleepCompactCardProps and $playerState a Function0, and the flags are
            // updateChangedFlags(1).
            default: {
                Composer composer = (Composer) p1;
                StatisticsScreenKt.SleepScoreBlock((SleepCompactCardProps) this.$content, (Function0) this.$playerState, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
