package app.gardelia;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.runtime.ComposerImpl;

public final class ConstraintSetRemember {
    public static ConstraintSetForInlineDsl rememberConstraintSet(ConstraintLayoutScope constraintLayoutScope, ComposerImpl composerImpl) {
        // Wraps the given scope in a new ConstraintSetForInlineDsl, passes it to composerImpl.C, and returns that
        // instance.
        ConstraintSetForInlineDsl constraintSetState = new ConstraintSetForInlineDsl(constraintLayoutScope);
        composerImpl.updateRememberedValue(constraintSetState);

        return constraintSetState;
    }
}
