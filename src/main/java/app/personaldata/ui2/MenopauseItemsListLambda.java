package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenopauseItemsListLambda implements Function2 {
    public final List items;

    public MenopauseItemsListLambda(int unused, List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Always calls with r3_2.b(1); neither the constructor int nor the incoming flags reach
        // the block.
        MenopauseConsentBlock.Content(this.items, (Composer) composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
