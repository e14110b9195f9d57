package app.ota;

/**
 * Runnable that invokes {@link OtaSession#exitInputCodeMode()}.
 */
public final class ExitInputCodeRunnable implements Runnable {

    /**
     * OTA session instance used to exit input code mode.
     */
    public final OtaSession session;

    public ExitInputCodeRunnable(OtaSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this runnable; the session's flags decide whether
        // anything is sent.
        session.exitInputCodeMode();
    }
}
