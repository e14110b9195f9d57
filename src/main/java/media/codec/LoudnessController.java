/*
 * Keeps a set of MediaCodec instances in step with an optional platform LoudnessCodecController.
 * Without a controller, codecs are only tracked in the set. reconfigure closes any current
 * controller, creates one for the given session id and re-registers every tracked codec, dropping
 * those the new controller rejects. addCodec and removeCodec keep the set and the controller
 * aligned, and release empties the set and closes the controller.
 */
package media.codec;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashSet;
import java.util.Iterator;
import com.google.common.base.Preconditions;

public final class LoudnessController {
    public final org.bouncycastle.jcajce.provider.digest.a_2 defaultProvider = SharedDefaults.provider;
    public LoudnessCodecController loudnessCodec;
    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public interface SharedDefaults {
        org.bouncycastle.jcajce.provider.digest.a_2 provider = new org.bouncycastle.jcajce.provider.digest.a_2();
    }

    /**
     * With no controller, the codec is simply tracked. With one, it is tracked only if the
     * controller accepts it. Adding a codec already in the set fails checkState with
     * IllegalStateException.
     */
    public final void addCodec(MediaCodec codec) {
        LoudnessCodecController loudnessCodecController = loudnessCodec;
        if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(codec)) {

            Preconditions.checkState(codecs.add(codec));
        } else {
            return;
        }
    }

    public final void release() {
        codecs.clear();
        LoudnessCodecController loudnessCodecController = loudnessCodec;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
        }
    }

    public final void removeCodec(MediaCodec mediaCodec) {

        // The controller is told to remove the codec only if it was tracked, so removing an
        // unknown codec changes nothing.
        boolean removed = codecs.remove(mediaCodec);
        LoudnessCodecController loudnessCodecController;
        if (removed && (loudnessCodecController = this.loudnessCodec) != null) {
            loudnessCodecController.removeMediaCodec(mediaCodec);
        }
    }

    public final void reconfigure(int i) {

        LoudnessCodecController loudnessCodecController = this.loudnessCodec;
        if (loudnessCodecController != null) {
            // The old controller is closed before the new one is created, so no codec is
            // registered with two controllers at once.
            loudnessCodecController.close();
            loudnessCodec = null;
        }
        // The int is passed as the controller's session id. directExecutor runs update callbacks
        // on the thread that delivers them, and the listener returns the bundle it receives.
        loudnessCodecController = LoudnessCodecController.create((int) i,

                MoreExecutors.directExecutor(),
                new LoudnessCodecController.OnLoudnessCodecUpdateListener() {
                    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
                        defaultProvider.getClass();
                        return bundle;
                    }
                });


        this.loudnessCodec = loudnessCodecController;
        // Drop the codecs that the new controller does not accept.
        for (Iterator<MediaCodec> it = this.codecs.iterator(); it.hasNext(); ) {
            // Rejected codecs are removed through the iterator, which is the only way to drop them
            // from the HashSet while iterating.
            if (!loudnessCodecController.addMediaCodec(it.next())) {
                it.remove();
            }

        }

    }
}
