/*
 * Adapts a Disposable to a no-argument callback: each invoke calls dispose on the captured
 * instance and returns Unit.
 */
package ai.companion.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.http2.Disposable;

public final class DisposeAction implements Function0 {
    public final Disposable disposable;

    public DisposeAction(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final Object invoke() {
        this.disposable.dispose();
        return Unit.INSTANCE;
    }
}
