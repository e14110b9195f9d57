/*
 * Compose callback that keeps practice props, padding and flags, and calls PracticesPage with them
 * each time Compose invokes it with a Composer.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import solmelin.stories.PracticeScreenProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ToolbarComposable implements Function2 {

    public final PracticeScreenProps props;

    public final PaddingValues padding;
    /**
     * Captured at creation; each invocation forwards it after ORing in the lowest bit.
     */
    public final int changed;

    public ToolbarComposable(PracticeScreenProps practiceScreenProps, PaddingValues padding, int i) {
        this.props = practiceScreenProps;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, stored flags 0 are sent as 1, and 1 stays 1; the caller's integer plays no
        // part.
        PracticesPageKt.PracticesPage(this.props, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
