/*
 * Bundles a files-access value, a permission launcher and three callbacks. On invoke it has the
 * captured ComposeBlockComposables compose FilesAccessSection with them and the given Composer.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import async.subscriptions.PermissionLauncher;

import io.getstream.chat.android.ui.common.permissions.FilesAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilesAccessContent implements Function2 {
    public final ComposeBlockComposables state;
    public final FilesAccess filesAccess;
    public final PermissionLauncher permissionLauncher;
    public final Function0 onRequest;
    public final Function0 onDenied;
    public final Function0 onGranted;

    /**
     * The last int argument is dropped; only the six preceding values are stored.
     */
    public FilesAccessContent(ComposeBlockComposables composables, FilesAccess filesAccess, PermissionLauncher launcher, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.state = composables;
        this.filesAccess = filesAccess;
        this.permissionLauncher = launcher;
        this.onRequest = function0;
        this.onDenied = function02;
        this.onGranted = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The callbacks go over by position: request, then denied, then granted. Swapping them at
        // construction swaps which parameter each lands in. The flags are a fixed 49, not taken
        // from the caller.
        this.state.FilesAccessSection(this.filesAccess, this.permissionLauncher, this.onRequest, this.onDenied, this.onGranted, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
