/*
 * Factory lambda that takes a coroutine context, an Android context, a selected text type and a
 * request handle, casts each one, and passes them in that order to a new d0_2.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;

import kotlin.jvm.functions.Function4;
import requests.RequestHandle;

import kotlin.coroutines.CoroutineContext;

public final class f0_2 implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        CoroutineContext coroutineContext = (CoroutineContext) p0;
        Context context = (Context) p1;
        SelectedTextType type = (SelectedTextType) p2;
        RequestHandle handle = (RequestHandle) p3;
        return new d0_2(coroutineContext, context, type, handle);
    }
}
