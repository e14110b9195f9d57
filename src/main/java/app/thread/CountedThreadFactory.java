/*
 * Creates threads from the platform default factory and wraps each task in PriorityRunnable, which
 * resets the task to the default priority. Each thread is named after a fixed prefix plus a
 * running index kept per factory.
 */
package app.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountedThreadFactory implements ThreadFactory {

    public final AtomicInteger counter;
    public final ThreadFactory defaultFactory;
    public final String name;

    public CountedThreadFactory(@NonNull String name) {
        this.counter = new AtomicInteger();
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = name;
    }

    @Override  // java.util.concurrent.ThreadFactory
    @NonNull
    public final Thread newThread(@NonNull Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable));
        // getAndIncrement gives concurrent callers distinct indexes starting at 0, so a factory
        // named "io" yields "io[0]", then "io[1]".
        int index = this.counter.getAndIncrement();
        // Thread name is "name[index]"
        StringBuilder builder = new StringBuilder(this.name.length() + 1 + String.valueOf(index).length() + 1);
        thread.setName(builder.append(this.name).append("[").append(index).append("]").toString());
        return thread;
    }
}
