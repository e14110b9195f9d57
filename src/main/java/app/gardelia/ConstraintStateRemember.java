package app.gardelia;

public final class ConstraintStateRemember {
    public static androidx.constraintlayout.compose.o_2 rememberConstraintState(androidx.compose.runtime.a_2 composerImpl) {
        androidx.constraintlayout.compose.o_2 scope = new androidx.constraintlayout.compose.o_2();
        // A fresh instance is created on every call, handed to composerImpl.C, then returned.
        composerImpl.C(scope);

        return scope;
    }
}
