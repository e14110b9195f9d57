/*
 * Creates threads from the platform default factory and wraps each task in PriorityRunnable, so it
 * runs at the default priority.
 */
package app.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory;
    public final String name;

    public NamedThreadFactory(@NonNull String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = name;
    }

    @Override  // java.util.concurrent.ThreadFactory
    @NonNull
    public final Thread newThread(@NonNull Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable));
        // Every thread from one factory gets the same name, without the index that
        // CountedThreadFactory adds.
        thread.setName(this.name);
        return thread;
    }
}
