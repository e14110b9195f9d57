/*
 * Each invoke builds a new ChapterState around the shared CancelDowngradeLambda.INSTANCE; it takes
 * no arguments.
 */
package ui.listeners;

import kotlin.jvm.functions.Function0;

import app.channel.delete.ChapterState;
import app.channel.delete.CancelDowngradeLambda;

public final class DefaultConfigProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ChapterState(CancelDowngradeLambda.INSTANCE);
    }
}
