package band.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ResetFlagAction - Lambda that sets the given visibility state back to {@code false}.
 *
 * @param visibleState the visibility state to clear
 */
public final class ResetFlagAction implements Function0 {
    public final MutableState visibleState;

    public ResetFlagAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    /**
     * Only ever writes false, so invoking it while the state is already false leaves it unchanged.
     */
    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
