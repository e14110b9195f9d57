/*
 * Save function for the RememberSaver: ignores its first argument and returns saveState() of the
 * NavigationState passed second.
 */
package app.compose5;

import kotlin.jvm.functions.Function2;

import app.regex.NavigationState;

public final class StopCallback implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((NavigationState) o2).saveState();
    }
}
