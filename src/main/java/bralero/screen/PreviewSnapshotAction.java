package bralero.screen;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import bralero.viewstate.BraleRoState;
import bralero.viewstate.CapturingZoneDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import vg2.a_2;

/**
 * Click action for the capture zone: grabs the current preview frame, then hands two tasks to
 * g_2.c on the same scope.
 */
public final class PreviewSnapshotAction implements Function0 {
    public final PreviewView previewView;
    public final CapturingZoneDetails contentState;
    public final Context context;
    public final m0_2 scope;
    public final BraleRoState viewModel;

    public PreviewSnapshotAction(PreviewView previewView, m0_2 coroutineScope, BraleRoState braleRoState, CapturingZoneDetails capturingZoneDetails, Context context) {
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
        m0_2 coroutineScope = this.scope;
        // ShutterTask is submitted before the bottom-section task and without a_2.c. Keep the
        // snapshot above both so the frame is the one shown at the click.
        g_2.c(coroutineScope, null, null, new ShutterTask(braleRoState, null), 3);
        final Context context = this.context;

        g_2.c(coroutineScope, a_2.c, null, new BottomSectionCoroutine(capturingZoneDetails, bitmap, context, coroutineScope, braleRoState, null), 2);
        return Unit.INSTANCE;
    }
}
