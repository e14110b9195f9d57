package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders ProcessingRequestItem, which needs no captured state. The flags come from r3_2.b(1).
 */
public final class EmptyContentPreview implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        PersonalDataScreens.ProcessingRequestItem(composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
