package app.course.childhoodtrauma;

import androidx.compose.runtime.Composer;

import app.consent.ui.ChildhoodTraumaStoriesViewState;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stores the arguments of one LifeCoachPage.render call so it can be invoked again later as a
 * Function2.
 */
public final class LifeCoachPageContent
        implements Function2
{
    public final ChildhoodTraumaStoriesViewState state;
    public final PaddingValues modifier;
    public final int flags;

    public LifeCoachPageContent(ChildhoodTraumaStoriesViewState childhoodTraumaViewState, PaddingValues paddingvalues, int i)
    {
        state = childhoodTraumaViewState;
        modifier = paddingvalues;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags: flags 4 becomes 5, and an odd value stays the same.
        // The incoming Integer is unboxed and then dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LifeCoachPage.render(state, modifier, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
