package app.caltatix;

import app.ui.model.ScreenItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Behaviour set by $kind. 0 sets the MutableState target to false and returns Unit; other values return
 * isVisible() of a ScreenItem.
 */
public final class FlagAction implements Function0 {
    public final int $kind;
    public final Object $target;

    public FlagAction(int kind, Object target) {
        this.$kind = kind;
        this.$target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object target = this.$target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // This branch returns a value, not Unit, so callers must not assume Unit.
                return ((ScreenItem) target).isVisible();
        }
    }
}
