/*
 * Throws IllegalStateException when a required value is null, naming the given class as the one
 * that "must be set".
 */
package app.di.core;

public final class Preconditions {

    public static void checkNotNull(Class scope, Object source) {
        if (source == null) {
            throw new IllegalStateException(scope.getCanonicalName() + " must be set");
        }
    }
}
