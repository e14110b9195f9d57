/*
 * Composable lambda that reruns TagGroupsContent with the text, AccessTags state and three
 * callbacks captured at construction, passing on only the composer it receives.
 */
package pridatro;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.access.tags.AccessTags;

public final class ComposableRenderer implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final AccessTags state;
    /**
     * onBack, onConfirm and onChange are raw Function0 and Function1 types that are forwarded to
     * TagGroupsContent in that order and never called here.
     */
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function1 onChange;

    /**
     * The constructor's changed argument is dropped, so whatever a caller passes here has no
     * effect on later invoke calls.
     */
    public ComposableRenderer(String text, AccessTags state, Function0 onBack, Function0 onConfirm, Function1 onChange, int changed) {
        this.text = text;
        this.state = state;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // This always passes RecomposeScopeImplKt.updateChangedFlags(24577), whatever changed value arrives, so the incoming mask
        // never reaches TagGroupsContent.
        PridaTroScreenKt.TagGroupsContent(this.text, this.state, this.onBack, this.onConfirm, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
