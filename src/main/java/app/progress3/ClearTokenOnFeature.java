/*
 * A FeatureManager callback that passes the stored string to ErrorReportHandler.save when the
 * feature reports enabled, and does nothing when it is disabled.
 */
package app.progress3;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

public final class ClearTokenOnFeature implements FeatureManager.Callback {
    public final String token;

    public ClearTokenOnFeature(String token) {
        this.token = token;
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        String str = this.token;
        int i = FacebookException.a;
        if (enabled) {
            // Any Exception thrown by save is caught and dropped, while Errors still propagate.
            try {
                com.facebook.internal.instrument.errorreport.ErrorReportHandler.save(str);
            } catch (Exception unused) {
            }
        }
    }
}
