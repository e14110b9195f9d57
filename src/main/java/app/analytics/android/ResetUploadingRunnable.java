/*
 * Clears the owner's L flag and then calls p(false). ForceFlushRunnable instead clears M and
 * passes true.
 */
package app.analytics.android;

public final class ResetUploadingRunnable implements Runnable {
    public final AmplitudeClient owner;

    public ResetUploadingRunnable(AmplitudeClient amplitudeClient) {
        this.owner = amplitudeClient;
    }

    @Override
    public final void run() {
        AmplitudeClient amplitudeClient = this.owner;
        amplitudeClient.L.set(false);
        amplitudeClient.p(false);
    }
}
