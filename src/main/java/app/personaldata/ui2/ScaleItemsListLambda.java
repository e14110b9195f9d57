package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleItemsListLambda implements Function2 {
    public final List items;

    public ScaleItemsListLambda(int unused, List entries) {
        this.items = entries;
    }

    @Override
    public final Object invoke(Object composer, Object saveable) {
        // The constructor int is dropped and incoming flags are ignored; the call always gets
        // r3_2.b(1).
        ScaleConsentBlock.Content(this.items, (Composer) composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
