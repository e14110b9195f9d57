/*
 * Compose content for the fasting start-time modal. It reads the fragment's view model, collects
 * its viewState flow as Compose state, and draws StartTimePicker with the current value.
 */
package fasting.picker;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.fasting.screens.dialog.picker.FastingStartTimePickerModalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class FastingStartTimePickerContent implements Function2 {
    public final FastingStartTimePickerModalFragment fragment;

    public FastingStartTimePickerContent(FastingStartTimePickerModalFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // B is given bit 0 of the changed flags and a flag that is true unless the low two bits
        // equal 2. When B returns true the picker is drawn; otherwise m is called instead.
        if(((Composer)composerArg).B(((Number)changedArg).intValue() & 1, (((Number)changedArg).intValue() & 3) != 2)) {
            // The view model is read again on every pass, and its viewState goes through SnapshotStateKt.collectAsState
            // before StartTimePicker.
            FastingTimePickerKt.StartTimePicker(((FastingStartTimePickerViewState)SnapshotStateKt.collectAsState(((StartTimePickerState)this.fragment.viewModel.getValue()).viewState, ((Composer)composerArg), 0).getValue()), ((Composer)composerArg), 0);
            return Unit.INSTANCE;
        }
        ((Composer)composerArg).m();
        return Unit.INSTANCE;
    }
}
