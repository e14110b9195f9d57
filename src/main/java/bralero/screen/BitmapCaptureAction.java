/*
 * Click handler for the camera scanner. It grabs a Bitmap of the current preview and starts two
 * coroutines. ScanErrorCollector runs on the scope's own context. ScanResultPresenter runs on the
 * background dispatcher with the bitmap, context, result state, scope and scanner state.
 */
package bralero.screen;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import bralero.viewstate.BraleRoState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dispatchers.DispatcherSet;

public final class BitmapCaptureAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState previewState;
    public final BraleRoState scannerState;
    public final Context context;
    public final MutableState resultState;

    public BitmapCaptureAction(CoroutineScope coroutineScope, MutableState mutableState, BraleRoState braleRoState, Context context, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.previewState = mutableState;
        this.scannerState = braleRoState;
        this.context = context;
        this.resultState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bitmap bitmap;
        // The preview state holds null until a PreviewView is attached. A null view then yields a
        // null bitmap, which is still passed on.
        PreviewView previewView = (PreviewView) this.previewState.getValue();
        if (previewView != null) {
            // Captured on the calling thread before any launch, so the frame matches the moment of
            // the click. PreviewView.getBitmap can itself return null when the preview is not
            // ready.
            bitmap = previewView.getBitmap();
        } else {
            bitmap = null;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanErrorCollector(this.scannerState, null));
        // The two launches are independent, with no ordering between them. The scope is passed
        // along so the presenter can start further work in it.
        BuildersKt.launch(this.scope, DispatcherSet.background, CoroutineStart.DEFAULT, new ScanResultPresenter(bitmap, this.context, this.resultState, this.scope, this.scannerState, null));
        return Unit.INSTANCE;
    }
}
