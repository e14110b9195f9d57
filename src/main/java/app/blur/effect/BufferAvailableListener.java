/*
 * Receives each new frame from a RenderScript IO-input Allocation and signals the owning source's
 * channel with Unit, unless that source is closed.
 */
package app.blur.effect;

import android.renderscript.Allocation;

import channels.ChannelUtils;

import kotlin.Unit;

public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {

    public final BlurFrameSource source;

    public BufferAvailableListener(BlurFrameSource scope) {
        source = scope;
    }

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        BlurFrameSource scope = this.source;
        // Once the source is closed, buffers are left unreceived and no signal is sent.
        if (!scope.closed) {
            allocation.ioReceive();
            ChannelUtils.send(scope.channel, Unit.INSTANCE);
        }

    }
}
