package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.LoadingIndicator;
import androidx.compose.ui.platform.TestTagKt;
import app.ui.components3.ButtonContentKt;
import app.ui.components3.NavAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;

/*
 * Composable lambdas selected by kind: 0 draws the app bar's navigation button (or
 * LoadingIndicator when there is none), any other kind stores the given float clamped to [0, 1].
 */
public final class AppBarLambda implements Function2 {

    /**
     * Selects the branch in invoke. captured must match it: a NavAction.IconAction or null for 0,
     * an MutableFloatState for any other value. A mismatch fails the cast.
     */
    public final int kind;

    public final Object captured;

    public AppBarLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        switch (kind) {
            case 0 -> {
                NavAction.IconAction iconAction = (NavAction.IconAction) captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2v;
                // The second argument is false only when the low two bits of intValue are 2, for
                // example for 2 or 6.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                    if (iconAction != null) {
                        composer.startReplaceGroup(462139863);
                        ButtonContentKt.AppBarButtonContent(iconAction, TestTagKt.testTag(companion, "appBarNavigationButton"), composer, 56, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(462348400);
                        LoadingIndicator.show(composer, companion);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                MutableFloatState floatState = (MutableFloatState) captured;
                float value = (Float) obj;
                // Example: 1.4 stores 1.0 and -0.2 stores 0.0. NaN is neither below 0 nor above 1,
                // so it is stored unchanged.
                floatState.setFloatValue(RangesKt.coerceIn(value, 0.0F, 1.0F));
                return Unit.INSTANCE;
            }

        }
    }
}
