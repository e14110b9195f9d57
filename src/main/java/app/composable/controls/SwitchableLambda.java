/*
 * One class serves two composable calls, chosen by the constructor that built it. The list
 * constructor sets the switch to 0, and invoke then renders PopularArticles. The two-string
 * constructor sets it to 1, and invoke renders MembersOnlyBanner. The shared $value and extra
 * fields hold a list and callback in the first case and two strings in the second, and invoke
 * casts them back to match.
 */
package app.composable.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pilates.PilatesHomeSections;

public final class SwitchableLambda implements Function2 {

    public final Modifier modifier;

    /**
     * Selects the branch in invoke: 0 renders PopularArticles, and any other value renders
     * MembersOnlyBanner.
     */
    public final int $switch_field;

    public final Object $value;

    public final Object extra;

    public SwitchableLambda(int changed, Modifier modifier2, List list, Function1 function1) {
        this.$switch_field = 0;
        this.modifier = modifier2;
        this.$value = list;
        this.extra = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WelbeLioScreenKt.PopularArticles(updateChangedFlags, (Composer) obj, this.modifier, (List) this.$value, (Function1) this.extra);
                return Unit.INSTANCE;
            // Reached only through the two-string constructor, the only one that sets 1; the
            // String casts depend on that.
            default:
                ((Integer) obj2).intValue();
                PilatesHomeSections.MembersOnlyBanner(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, (String) this.$value, (String) this.extra);
                return Unit.INSTANCE;
        }
    }

    public SwitchableLambda(int changed, Modifier modifier2, String str, String str2) {
        this.$switch_field = 1;
        this.modifier = modifier2;
        this.$value = str;
        this.extra = str2;
    }
}
