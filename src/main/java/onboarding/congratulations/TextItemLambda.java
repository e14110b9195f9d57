/*
 * Renders one CongratsDetailItem: invoke casts its first argument to Composer, passes the captured
 * item, text and modifier with fixed flags, then returns Unit; the constructor's int is dropped.
 */
package onboarding.congratulations;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextItemLambda implements Function2 {
    public final ChapterState.SectionState.SectionItem item;
    public final String text;
    public final Modifier modifier;

    public TextItemLambda(ChapterState.SectionState.SectionItem sectionItem, String str, Modifier modifier, int i) {
        this.item = sectionItem;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are ignored, and RecomposeScopeImplKt.updateChangedFlags(49) is passed every time.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        // Item, text and modifier are final and set once, so repeated invocations render the same
        // inputs.
        CongratsScreenKt.CongratsDetailItem(this.item, this.text, this.modifier, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
