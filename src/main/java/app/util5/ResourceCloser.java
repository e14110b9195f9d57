/*
 * Releases a resource passed in as AutoCloseable. Any non-null value matches the first type check
 * and is closed directly. A null value matches no branch and ends in IllegalArgumentException.
 * Anything thrown, checked exceptions included, leaves through rethrow unchanged and is not
 * wrapped.
 */
package app.util5;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser {

    public static void closeResource(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                // Exceptions from close() reach the catch below and are rethrown as they are.
                resource.close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) resource;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits until the service terminates; the first interrupt forces a
                        // shutdown and is restored on the thread afterwards.
                        while (!terminated) {
                            try {
                                terminated =
                                        executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else {
                // Reached with a null resource, because null fails every instanceof test.
                throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the outer throw only gives the catch block an abrupt
            // end, so the method needs no return path.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause naming
        // it.
        throw (T) thrown;
    }
}
