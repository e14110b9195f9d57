package nortetix.screens.plan;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import icons.BackIconLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import testtags.TestTagModifiers;

/**
 * Composable wrapper whose payload type is tied to kind. Kind 0 holds a Modifier and kind 1 holds
 * the back callback. Each constructor fixes kind, so the payload cast in invoke always matches.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public ScreenLambda(Modifier modifier, int flags) {
        this.kind = 0;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = kind;
        Object p = payload;

        switch (k) {
            case 0: {
                Modifier modifier = (Modifier) p;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The second argument must be a non-null Integer, but its value is unused. RecomposeScopeImplKt.updateChangedFlags
                // always gets the fixed value 1.
                NorteTixScreenLoadedKt.renderSection(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            default: {
                Function0 onBack = (Function0) p;
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();

                // For example, changed = 2 or 6 gives (changed & 3) == 2, so the second argument
                // is false. Changed = 0 or 3 gives true.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    IconButtonKt.IconButton(onBack, TestTagModifiers.testTag(Modifier.Companion, "iconBackTestTag"), false,
                            null, BackIconLambdas.backIcon, composer, 24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenLambda(Function0 onBack) {
        this.kind = 1;
        this.payload = onBack;
    }
}
