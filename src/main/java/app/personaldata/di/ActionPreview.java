package app.personaldata.di;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders ActiveSubscriptionModal with the captured callback. The constructor's int is not
 * kept, and the flags are always r3_2.b(1).
 */
public final class ActionPreview implements Function2 {

    public final Function0 $onAction;

    public ActionPreview(int changed, Function0 $onAction) {
        this.$onAction = $onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Function0 function0 = this.$onAction;
        int changed = r3_2.b(1);
        ActiveSubscriptionModalKt.ActiveSubscriptionModal(function0, composer, changed);
        return Unit.INSTANCE;
    }
}
