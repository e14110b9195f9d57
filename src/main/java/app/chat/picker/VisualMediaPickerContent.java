/*
 * Stores the access state, media types and result and dismiss callbacks from an earlier call to
 * host.visualMediaPicker. When invoked with a composer, it makes that call again with the same
 * arguments. flags keeps the caller's changed bits so they can be passed on again.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry that calls the visual media picker again with the captured arguments.
public final class VisualMediaPickerContent implements Function2 {
    public final CuisineTypeUiState host;
    public final VisualMediaAccess access;
    public final List mediaTypes;
    public final Function1 onResult;
    public final Function0 onDismiss;
    /**
     * The original call's changed bits; invoke ORs in 1 before updateChangedFlags, so flags 6
     * becomes 7.
     */
    public final int flags;

    public VisualMediaPickerContent(CuisineTypeUiState host, VisualMediaAccess access, List mediaTypes, Function1 onResult, Function0 onDismiss, int flags) {
        this.host = host;
        this.access = access;
        this.mediaTypes = mediaTypes;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Repeats the call with the captured access, types and callbacks, so recomposition reuses
        // those objects rather than reading new ones.
        this.host.visualMediaPicker(this.access, this.mediaTypes, this.onResult, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
