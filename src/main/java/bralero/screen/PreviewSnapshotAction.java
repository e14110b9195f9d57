package bralero.screen;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import bralero.viewstate.BraleRoState;
import bralero.viewstate.CapturingZoneDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

/**
 * Click action for the capture zone: grabs the current preview frame, then hands two tasks to
 * BuildersKt.launch on the same scope.
 */
public final class PreviewSnapshotAction implements Function0 {
    public final PreviewView previewView;
    public final CapturingZoneDetails contentState;
    public final Context context;
    public final CoroutineScope scope;
    public final BraleRoState viewModel;

    public PreviewSnapshotAction(PreviewView previewView, CoroutineScope coroutineScope, BraleRoState braleRoState, CapturingZoneDetails capturingZoneDetails, Context context) {
        this.previewView = previewView;
        this.scope = coroutineScope;
        this.viewModel = braleRoState;
        this.contentState = capturingZoneDetails;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        BraleRoState braleRoState = this.viewModel;
        CapturingZoneDetails capturingZoneDetails = this.contentState;
        Bitmap bitmap = null;
        PreviewView previewView = this.previewView;
        // With no preview view the bitmap stays null, so BottomSectionCoroutine must cope with a
        // null frame.
        if (previewView != null) {
            bitmap = previewView.getBitmap();
        }
        CoroutineScope coroutineScope = this.scope;
        // ShutterTask is submitted before the bottom-section task and without Dispatchers.IO. Keep the
        // snapshot above both so the frame is the one shown at the click.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShutterTask(braleRoState, null));
        final Context context = this.context;

        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BottomSectionCoroutine(capturingZoneDetails, bitmap, context, coroutineScope, braleRoState, null));
        return Unit.INSTANCE;
    }
}
