/*
 * Captures a list of step strings, a MarkupParser and a flags value. On invoke, it draws them
 * through FastingCardsKt.bulletList.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MarkupContent implements Function2 {
    public final int $status;
    public final MarkupParser $parser;
    public final List<String> $steps;

    public MarkupContent(List list, MarkupParser parser, int i) {
        this.$steps = list;
        this.$parser = parser;
        this.$status = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored $status serves as the changed flags. It is ORed with 1 first, so 0 becomes 1
        // and 4 becomes 5, and then goes through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$status | 1);
        FastingCardsKt.bulletList(this.$steps, this.$parser, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
