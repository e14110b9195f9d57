/*
 * One-argument callback with two behaviours chosen by index. Index 0 expects a MutableState and an
 * Integer argument and toggles the stored selection. Any other index expects an ImageViewerView
 * and a MotionEvent and passes the event to the viewer.
 */
package app.calorie.feedback;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.animation.ImageViewerView;

import androidx.compose.runtime.MutableState;

public final class SelectionToggleHandler implements Function1 {

    // 0 toggles the selected index, anything else forwards touch events to the image viewer.
    public final int index;
    public final Object component;

    public SelectionToggleHandler(int index, Object component) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (index) {
            case 0: {
                final MutableState goalScreen = (MutableState) component;
                final int selectedIndex = ((Integer) arg).intValue();
                final Integer current = (Integer) goalScreen.getValue();
                // Same rule as OptionSelectionHandler: an equal index clears the selection to
                // null, and a different one is stored.
                goalScreen.setValue(
                        (current != null && current.intValue() == selectedIndex) ? null : (Integer) arg
                );
                return Unit.INSTANCE;
            }
            default: {
                final ImageViewerView imageViewer = (ImageViewerView) component;
                final MotionEvent event = (MotionEvent) arg;
                ImageViewerView.handleTouchEvent(imageViewer, event);
                // Returns Boolean.FALSE rather than Unit, whatever handleTouchEvent did with the
                // event.
                return Boolean.FALSE;
            }
        }
    }
}
