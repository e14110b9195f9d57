/*
 * Marks an Executor used for background work; it adds no methods.
 */
package app.threading;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
