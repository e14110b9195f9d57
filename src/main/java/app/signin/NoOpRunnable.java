/*
 * Runnable that keeps a ClientListener reference and does nothing when run.
 */
package app.signin;

public final class NoOpRunnable implements Runnable {
    public final ClientListener listener;

    public NoOpRunnable(ErrorDialogFragment errorDialogFragment, ClientListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
    }
}
