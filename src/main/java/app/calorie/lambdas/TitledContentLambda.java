/*
 * Renders one of two items depending on kind, using a shared Modifier. Kind 0 treats content as a
 * String and draws MacroNutrientsKt.MacroSectionTitle. Any non-zero kind treats it as
 * ChallengeInfoModel and draws ChallengeInfo.InfoItem.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenge.ui2.ChallengeInfo;
import app.challenge.ui2.ChallengeInfoModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {

    @Override
    public final Unit invoke(final Object first, final Object second) {
        // The second argument must be an Integer; the helpers build their own flags rather than
        // using it.
        final int arg2 = (Integer) second;
        final int kind = this.kind;
        final Unit retval;
        if (kind != 0) {
            ChallengeInfoModel model = (ChallengeInfoModel) this.content;
            final Unit unit = invoke1(model, (Composer) first, arg2);
            retval = unit;
        } else {
            String str = (String) this.content;
            final Unit unit = invoke0(str, (Composer) first, arg2);
            retval = unit;
        }
        return retval;
    }

    /**
     * kind must match the type of arg, or invoke throws ClassCastException.
     */
    public TitledContentLambda(final Object arg, final Modifier modifier, final int flags, final int kind) {
        this.kind = kind;
        this.content = arg;
        this.modifier = modifier;
    }

    private Unit invoke0(final String content, final Composer composer, final int i) {
        final int remainder = RecomposeScopeImplKt.updateChangedFlags(1);
        final Modifier modifier = this.modifier;
        MacroNutrientsKt.MacroSectionTitle(remainder, composer, modifier, content);
        return Unit.INSTANCE;
    }

    private final Unit invoke1(final ChallengeInfoModel model, final Composer composer, final int i) {
        // The ORed constant is 0x31 (1, 0x10 and 0x20 combined), and it goes through
        // updateChangedFlags before InfoItem.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(0x00000001 | 0x00000010 | 0x00000020);
        final Modifier modifier = this.modifier;
        ChallengeInfo.InfoItem(model, modifier, composer, flags);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final Object content;
    public final int kind;
}
