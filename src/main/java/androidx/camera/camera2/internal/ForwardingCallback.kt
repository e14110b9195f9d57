/*
 * Implements three unrelated callbacks over one owner and casts owner to whatever type each
 * callback needs. An instance therefore works only for the callback that matches the owner it was
 * built with.
 */
package androidx.camera.camera2.internal

import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.UI.fragment.t2_2
import com.lansano.otpublishers.headless.UI.viewmodel.c_2
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

/** gom các callback dùng chung một [owner] */
public class ForwardingCallback(@JvmField val owner: Any?) : m0.a_2<Void?, Void?>, ListenerSet.Event<Player.Listener> {
    public fun refreshViewModel() {
        ((owner as t2_2).s.value as c_2).j()
    }

    override fun apply(input: Void?): ListenableFuture<Void?> {
        val h = (owner as p1_2.g_2).a.h
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(n4_2(h))
    }

    override fun invoke(listener: Player.Listener) {
        // Each listener receives the tracks from the playback info's current track selector
        // result.
        listener.onTracksChanged((owner as androidx.media3.exoplayer.PlaybackInfo).trackSelectorResult.tracks)
    }
}
