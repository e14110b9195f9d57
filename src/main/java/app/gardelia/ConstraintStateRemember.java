/*
 * Creates a new ConstraintLayoutScope on each call, stores it as the composer's remembered value,
 * and returns that same instance.
 */
package app.gardelia;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.runtime.ComposerImpl;

public final class ConstraintStateRemember {
    public static ConstraintLayoutScope rememberConstraintState(ComposerImpl composerImpl) {
        ConstraintLayoutScope scope = new ConstraintLayoutScope();
        composerImpl.updateRememberedValue(scope);

        return scope;
    }
}
