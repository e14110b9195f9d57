package markup.pattern;

import androidx.compose.ui.text.a3_2;

import kotlin.collections.r_2;
import kotlin.jvm.functions.Function0;

public final class ArrayToListProvider implements Function0 {

    public final a3_2[] runs;

    /**
     * Stores the array reference without copying, so later writes to it show up in invoke().
     */
    public ArrayToListProvider(a3_2[] runs) {
        this.runs = runs;
    }

    @Override
    public final Object invoke() {
        return r_2.Z(this.runs);
    }
}
