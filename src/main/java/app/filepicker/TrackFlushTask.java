/*
 * Runnable that reports a renderer's readiness change when run: it reads the track type of the
 * renderer at rendererIndex and passes the index, that type and the ready flag to
 * onRendererReadyChanged.
 */
package app.filepicker;

import androidx.media3.exoplayer.e_2;

public final class TrackFlushTask implements Runnable {
    public final e_2 player;
    public final int rendererIndex;
    public final boolean ready;

    public TrackFlushTask(e_2 player, int rendererIndex, boolean ready) {
        this.player = player;
        this.rendererIndex = rendererIndex;
        this.ready = ready;
    }

    @Override
    public final void run() {
        e_2 player = this.player;
        int rendererIndex = this.rendererIndex;
        player.z.onRendererReadyChanged(rendererIndex, player.a[rendererIndex].renderer.getTrackType(), this.ready);
    }
}
