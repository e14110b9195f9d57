/*
 * Returns the captured SpanStyle array as a Kotlin List, in array order, each time it is invoked;
 * an empty array yields an empty list.
 */
package markup.pattern;

import androidx.compose.ui.text.SpanStyle;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class ArrayToListProvider implements Function0 {

    public final SpanStyle[] runs;

    public ArrayToListProvider(SpanStyle[] runs) {
        this.runs = runs;
    }

    @Override
    public final Object invoke() {
        return ArraysKt.toList(this.runs);
    }
}
