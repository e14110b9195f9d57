/*
 * Wraps RecoveryConsentBlock.Content in a two-argument Kotlin function so Compose can call it with
 * a composer and redraw the consent block from the captured list.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsListLambda implements Function2 {
    public final List items;

    /**
     * The tag argument is read nowhere and is not kept; only the list is stored.
     */
    public ItemsListLambda(int tag, List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever flags the caller hands in.
        RecoveryConsentBlock.Content(this.items, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
