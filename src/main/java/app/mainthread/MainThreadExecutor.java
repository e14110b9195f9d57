/*
 * Executes commands through the MainDispatcher singleton's handler-holder executor.
 */
package app.mainthread;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  @Override
  public final void execute(Runnable command) {
    MainDispatcher.getInstance().handlerHolder.executor.execute(command);
  }
}
