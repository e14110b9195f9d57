/*
 * Receives a Uri and, when it is not null, launches GalleryUriUploadAction with the held state and
 * that Uri in the held scope.
 */
package bralero.screen;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UriHandler implements Function1 {
    public final CoroutineScope scope;
    public final BraleRoState state;

    public UriHandler(BraleRoState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        // A null Uri is dropped: nothing is launched and Unit is still returned, so callers need
        // not filter null themselves.
        if (uri != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryUriUploadAction(this.state, uri, null));
        }
        return Unit.INSTANCE;
    }
}
