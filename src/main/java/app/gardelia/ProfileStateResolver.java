/*
 * Static helper that calls i() on a ConstraintLayoutScope, opens a replace group on the composer
 * and returns the scope's h() result. The class also acts as a listener callback that receives a
 * UriValue.
 */
package app.gardelia;

import androidx.compose.runtime.Composer;

import app.uri.UriValue;
import listeners.Listener;
import profiles.ProfileSource;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class ProfileStateResolver implements Listener.Callback {
    public ProfileStateResolver(UriValue.Parsed parsed, ProfileSource profileSource) {
    }

    public static ConstraintLayoutScope.ConstrainedLayoutReferences resolveState(ConstraintLayoutScope constraintLayoutScope, Composer composer, int i) {
        constraintLayoutScope.i();

        // The caller's int becomes the group key, and the caller must close this replace group
        // afterwards.
        composer.startReplaceGroup(i);

        return constraintLayoutScope.h();
    }

    @Override
    public void invoke(Object obj) {
        // The argument must be a UriValue, or the cast throws ClassCastException.
        UriValue uriValue = (UriValue) obj;
    }
}
