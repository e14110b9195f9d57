/*
 * Captures every argument of one AnalysisOverlay call from BraleRoAvailableScreenKt, including a
 * flash toggle state, a coroutine scope, a CameraX PreviewView and capture-zone details, and
 * re-issues that call whenever it is invoked with a Composer. Nothing is computed here: the eight
 * values go through in constructor order, followed by the Composer and flags derived from the
 * stored changed value.
 */
package bralero.screen;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;
import bralero.viewstate.CapturingZoneDetails;
import app.camera.FlashToggleViewState;
import kotlinx.coroutines.CoroutineScope;

public final class CameraPreviewContent implements Function2 {
    public final BraleRoState state;
    public final FlashToggleViewState flashState;
    public final Function0 onClick;
    public final CoroutineScope scope;
    /**
     * The view instance itself is held, so each invocation passes the same PreviewView object to
     * AnalysisOverlay.
     */
    public final PreviewView previewView;
    public final CapturingZoneDetails zoneDetails;
    /**
     * Forwarded unchanged in the seventh position; this class never reads it.
     */
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public CameraPreviewContent(BraleRoState state, FlashToggleViewState flashState, Function0 onClick, CoroutineScope scope, PreviewView previewView, CapturingZoneDetails zoneDetails, boolean enabled, Modifier modifier, int changed) {
        this.state = state;
        this.flashState = flashState;
        this.onClick = onClick;
        this.scope = scope;
        this.previewView = previewView;
        this.zoneDetails = zoneDetails;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The stored flags get their lowest bit set first, e.g. changed 6 becomes 7 and changed 7
        // stays 7, before reaching RecomposeScopeImplKt.updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BraleRoAvailableScreenKt.AnalysisOverlay(this.state, this.flashState, this.onClick, this.scope, this.previewView, this.zoneDetails, this.enabled, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
