package app.gardelia;

import androidx.constraintlayout.compose.s_2;

public final class ConstraintSetRemember {
    public static s_2 rememberConstraintSet(androidx.constraintlayout.compose.o_2 constraintLayoutScope, androidx.compose.runtime.a_2 composerImpl) {
        // Wraps the given scope in a new s_2, passes it to composerImpl.C, and returns that
        // instance.
        s_2 constraintSetState = new s_2(constraintLayoutScope);
        composerImpl.C(constraintSetState);

        return constraintSetState;
    }
}
