package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders ProcessingRequestItem, which needs no captured state. The flags come from RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class EmptyContentPreview implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        PersonalDataScreens.ProcessingRequestItem(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
