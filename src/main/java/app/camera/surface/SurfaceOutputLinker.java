/*
 * Turns a Surface that arrives asynchronously into a SurfaceOutputImpl, as a step in a chain of
 * futures. The instance fields only carry arguments through to the static apply. That method first
 * checks the completer is still open. It then builds the output using the size the processor's
 * size provider reports at that moment. Next it hooks the completer to the output's close future
 * and records the output as the completer's consumer.
 */
package app.camera.surface;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.b2_2;
import androidx.camera.core.i_2;
import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFunction;
import futures.Futures;
import futures.ImmediateFuture;

import app.di.core.Preconditions;

/**
 * Links a provided {@link Surface} to a new {@link SurfaceOutputImpl} while the completer is still open.
 */
public final class SurfaceOutputLinker implements AsyncFunction<Surface, SurfaceOutputImpl> {

    public final SurfaceEdge processor;
    public final SurfaceEdge.Completer completer;
    public final int outputFormat;
    public final i_2 settings;
    public final b2_2.a_2 listener;

    public SurfaceOutputLinker(SurfaceEdge processor,
            SurfaceEdge.Completer completer, int outputFormat, i_2 settings,
            b2_2.a_2 listener) {
        this.processor = processor;
        this.completer = completer;
        this.outputFormat = outputFormat;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public ListenableFuture<SurfaceOutputImpl> apply(Surface surface) {
        return SurfaceOutputLinker.apply(processor, surface, this.completer, this.outputFormat,
                this.settings, this.listener);
    }

    private static ListenableFuture<SurfaceOutputImpl> apply(SurfaceEdge processor, @NonNull Surface surface,
            SurfaceEdge.Completer completer, int outputFormat, i_2 settings,
            b2_2.a_2 listener) {

        // A closed completer becomes a failed future carrying the SurfaceClosedException rather
        // than a thrown exception, so the failure flows down the caller's future chain.
        try {
            completer.ensureOpen();
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return new ImmediateFuture.FailedFuture<>(e);
        }
        Size size = processor.sizeProvider.getSize();
        SurfaceOutputImpl surfaceOutput =
                new SurfaceOutputImpl(surface, outputFormat, size, settings, listener);
        // Once the output's close future finishes, onRequestComplete runs on the completer.
        surfaceOutput.closeState.future.addListener(completer::onRequestComplete,
                androidx.camera.core.impl.utils.executor.a_2.a());
        // The consumer slot must still be null; filling it on the next line makes any later link
        // on the same completer fail this check.
        Preconditions.checkState("Consumer can only be linked once.", completer.consumer == null);
        completer.consumer = surfaceOutput;
        return Futures.immediateFuture(surfaceOutput);
    }
}
