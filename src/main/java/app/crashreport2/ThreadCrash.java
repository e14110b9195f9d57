/*
 * Pairs a crashed thread with its throwable as the value passed from the crash handler to the
 * consumer. Equality and hashing cover both fields, and a null field makes them throw.
 */
package app.crashreport2;

public final class ThreadCrash {
    public final Thread thread;
    public final Throwable throwable;

    public ThreadCrash(Thread thread, Throwable throwable) {
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThreadCrash.class != obj.getClass()) {
            return false;
        }
        ThreadCrash threadCrash = (ThreadCrash) obj;
        return this.thread.equals(threadCrash.thread) && this.throwable.equals(threadCrash.throwable);
    }

    @Override
    public final int hashCode() {
        // Example: a throwable hash of 7 and a thread hash of 2 give 7 + 2 × 31 = 69.
        return this.throwable.hashCode() + (this.thread.hashCode() * 31);
    }
}
