/*
 * Captures the arguments of one ActivityData.b call and replays them when invoked with a Composer,
 * which lets that composable be rerun with identical inputs.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.util3.AudioRecordingUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import painter.Painter;
import androidx.compose.ui.Alignment;

public final class ContentBlock implements Function2 {
    public final SubcomposeScope state;
    public final Modifier controller;
    public final Painter navigator;
    public final String presenter;
    public final Alignment actionBuilder;
    public final ContentScale actions;
    public final float reducer;
    public final AudioRecordingUiState uiStateMapper;
    public final boolean fullscreenStateStore;
    public final int initialState;

    /**
     * Parameter names do not match field names (navigator goes into state, presenter into
     * navigator); what matters is that the fields keep the argument order used by ActivityData.b.
     */
    public ContentBlock(SubcomposeScope navigator, Modifier controller, Painter presenter, String str, Alignment alignment, ContentScale scale, float f, AudioRecordingUiState audioRecordingUiState, boolean z, int i) {
        this.state = navigator;
        this.controller = controller;
        this.navigator = presenter;
        this.presenter = str;
        this.actionBuilder = alignment;
        this.actions = scale;
        this.reducer = f;
        this.uiStateMapper = audioRecordingUiState;
        this.fullscreenStateStore = z;
        this.initialState = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument throws ClassCastException if invoke is not given a Composer.
        Composer composer = (Composer) obj;
        // A single change mask is passed, with bit 0 ORed in before updateChangedFlags, e.g.
        // initialState 4 becomes 5.
        ActivityData.b(this.state, this.controller, this.navigator, this.presenter, this.actionBuilder, this.actions, this.reducer, this.uiStateMapper, this.fullscreenStateStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.initialState | 1));
        return Unit.INSTANCE;
    }
}
