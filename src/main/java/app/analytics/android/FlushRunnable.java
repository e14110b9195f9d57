/*
 * When the owner's d is neither null nor empty, as judged by JsonUtils.isEmpty, this runnable
 * calls n.refresh() and then p(false) on the owner. Otherwise it does nothing.
 */
package app.analytics.android;

public final class FlushRunnable implements Runnable {
    public final AmplitudeClient owner;

    public FlushRunnable(AmplitudeClient amplitudeClient) {
        this.owner = amplitudeClient;
    }

    @Override
    public final void run() {
        AmplitudeClient amplitudeClient = this.owner;
        if (!JsonUtils.isEmpty(amplitudeClient.d)) {
            amplitudeClient.n.refresh();
            amplitudeClient.p(false);
        }
    }
}
