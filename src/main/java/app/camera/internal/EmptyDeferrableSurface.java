/*
 * DeferrableSurface whose f() always returns the shared ImmediateFuture.NullFuture instance and
 * never creates a Surface.
 */
package app.camera.internal;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import app.camera.futures.ImmediateFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyDeferrableSurface extends DeferrableSurface {
    @Override
    public final ListenableFuture<Surface> f() {
        return ImmediateFuture.NullFuture.INSTANCE;
    }
}
