/*
 * Defers a CongratsDetails call: each time invoke runs with a Composer, the section and three
 * modifiers captured at construction are passed on and Unit is returned; the constructor's int is
 * not kept.
 */
package onboarding.congratulations;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final ChapterState.SectionState section;
    public final Modifier modifier;
    public final Modifier secondModifier;
    public final Modifier thirdModifier;

    public SectionContentLambda(ChapterState.SectionState sectionState, Modifier modifier, Modifier modifier2, Modifier modifier3, int i) {
        this.section = sectionState;
        this.modifier = modifier;
        this.secondModifier = modifier2;
        this.thirdModifier = modifier3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller's second argument is ignored. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1),
        // whatever the caller sent.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The modifiers keep constructor order, so modifier, secondModifier and thirdModifier fill
        // the first, second and third modifier arguments.
        CongratsScreenKt.CongratsDetails(this.section, this.modifier, this.secondModifier, this.thirdModifier, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
