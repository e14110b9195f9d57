/*
 * Runnable whose run does nothing; its argument is not stored.
 */
package app.scale2;

public final class NoopTask implements java.lang.Runnable {

    public NoopTask(ScaleDataProcessor scaleManager) {
    }

    @Override
    public final void run() {
    }
}
