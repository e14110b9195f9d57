package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsListLambda implements Function2 {
    public final List items;

    /**
     * The tag is not stored and affects nothing.
     */
    public ItemsListLambda(int tag, List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Always passes r3_2.b(1), whatever flags the caller hands in.
        RecoveryConsentBlock.Content(this.items, (Composer) composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
