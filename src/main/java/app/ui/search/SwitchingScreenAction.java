/*
 * One Compose callback shared by two screens, chosen by the stored variant. Variant 0 reads the
 * three slots as journey props, action flow and padding and renders StartJourneyPage. Any other
 * variant reads them as search state, a no-argument callback and a one-argument callback and
 * passes them to IntercomArticleSearchScreenKt.a.
 */
package app.ui.search;

import actions.ActionFlow;

import androidx.compose.runtime.Composer;

import solmelin.stories.StartJourneyScreenProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class SwitchingScreenAction implements Function2 {

    /**
     * Set from the last constructor argument; 0 selects the journey page, and any other value the
     * article-search branch.
     */
    public final int variant;
    public final Object first;

    public final Object second;

    public final Object third;
    public final int changed;

    /**
     * The arguments arrive as first, second, third, changed, variant; swapping the two ints would
     * change the branch taken.
     */
    public SwitchingScreenAction(Object obj, Object obj2, Object obj3, int i, int i13) {
        this.variant = i13;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Like the single-screen callbacks, this branch forwards the stored flags with bit
                // 0 set, for example 8 becoming 9.
                StartJourneyPageKt.StartJourneyPage((StartJourneyScreenProps) this.first, (ActionFlow) this.second, (PaddingValues) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This branch forwards the stored flags unchanged along with the caller's integer,
                // and returns whatever the delegate returns instead of Unit.
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) this.first, (Function0) this.second, (Function1) this.third, this.changed, composer2, intValue);
        }
    }
}
