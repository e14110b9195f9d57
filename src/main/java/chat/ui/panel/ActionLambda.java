package chat.ui.panel;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures an InProgress state and its selection callback for ProfilePhotoPreviewContent.
 */
public final class ActionLambda implements Function2 {
    public final PreviewScreenState.InProgress item;
    public final Function1 onSelect;

    public ActionLambda(PreviewScreenState.InProgress inProgress, Function1 onSelect, int flags) {
        this.item = inProgress;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Every call passes the fixed value 9 through r3_2.b, independent of any field.
        ProfilePhotoPreviewScreenKt.ProfilePhotoPreviewContent(this.item, this.onSelect, composer, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
