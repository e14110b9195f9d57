package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import permissions.MediaPermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws PermissionPrompt for the captured media permission state and request callback with a fixed
 * 49 passed to RecomposeScopeImplKt.updateChangedFlags; the int constructor argument is not kept.
 */
public final class AccessContent implements Function2 {
    public final MediaPermissionState access;
    public final Function0 onRequest;

    public AccessContent(MediaPermissionState mediaPermissionState, Function0 function0, int i) {
        this.access = mediaPermissionState;
        this.onRequest = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MyProfileViewStateMapper.PermissionPrompt(this.access, this.onRequest, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
