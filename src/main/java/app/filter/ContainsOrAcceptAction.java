/*
 * One-argument Kotlin function whose behavior depends on mode. Mode 0 checks whether the argument
 * is in the target collection and returns a Boolean. Any other mode hands the argument to an
 * IntCallback as an Integer and returns Unit.
 */
package app.filter;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.scope.IntCallback;

public final class ContainsOrAcceptAction implements Function1 {
    public final int mode;
    public final Object target;

    public ContainsOrAcceptAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object cb = this.target;
        switch (this.mode) {
            case 0:
                Collection<?> desiredFormats = (Collection<?>) cb;
                // Membership uses the collection's own contains, so equality follows that
                // collection's rules.
                return desiredFormats.contains(obj);
            default:
                IntCallback callback = (IntCallback) cb;
                // An argument that is not an Integer throws ClassCastException here.
                Integer index = (Integer) obj;
                callback.accept(index);
                return Unit.INSTANCE;
        }
    }
}
