/*
 * Wraps a support action card as a two-argument Compose content function. The constructor stores
 * the card's texts, its two callbacks and a flags value, and each invoke draws the card with them
 * through supportActionCard.
 */
package priviza.support.viewstate;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompanionBarContent implements Function2 {
    public final String actionLabel;
    public final String body;
    /**
     * Passed unchanged as the final argument of supportActionCard.
     */
    public final int changedFlags;
    public final Function0 onAction;
    public final Function0 onClose;
    public final String subtitle;
    public final String title;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The unboxing just above throws ClassCastException for a non-Number argument; otherwise
        // its value is discarded and updateChangedFlags(1) is passed in its place.
        PriviZaInfoSupportScreenKt.supportActionCard(this.title, this.subtitle, this.body, this.onAction, this.actionLabel, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
        return Unit.INSTANCE;
    }

    // the second-to-last int argument is not used
    public CompanionBarContent(String title, String subtitle, String body, Function0 onAction, String actionLabel, Function0 onClose, int ignored, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }
}
