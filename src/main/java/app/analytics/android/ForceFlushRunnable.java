/*
 * Clears the owner's M flag and then calls p(true), so p always runs with M already false.
 */
package app.analytics.android;

public final class ForceFlushRunnable implements Runnable {
    public final AmplitudeClient owner;

    public ForceFlushRunnable(AmplitudeClient amplitudeClient) {
        this.owner = amplitudeClient;
    }

    @Override
    public final void run() {
        AmplitudeClient amplitudeClient = this.owner;
        amplitudeClient.M.set(false);
        amplitudeClient.p(true);
    }
}
