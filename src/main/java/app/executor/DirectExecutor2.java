/*
 * Runs each submitted task at once on the calling thread, so any exception it throws reaches the
 * caller.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
