/*
 * Finalizer hook tied to a pending result. When this object is finalized, the result's f value is
 * passed to BasePendingResult.h, and then normal finalization continues.
 */
package app.signin;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.h(this.pendingResult.f);
        super.finalize();
    }
}
