/*
 * Dispatches on kind: kind 0 invokes payload as a Function0 and returns Unit, and every other kind
 * returns a new SimpleViewModelProviderFactory built around the fragment held in payload.
 */
package poll.ui;

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment;

import steptracker.permissions.PhysicalActivityViewModelProvider;

import common.viewmodel.SimpleViewModelProviderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindPayloadAction implements Function0 {
    public final int kind;
    public final Object payload;

    public KindPayloadAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            default:
                // Any nonzero kind, such as 1 or 5, reaches this branch, so payload must then be a
                // PhysicalActivityBottomSheetDialogFragment or the cast throws.
                PhysicalActivityBottomSheetDialogFragment physicalActivityBottomSheetDialogFragment = (PhysicalActivityBottomSheetDialogFragment) this.payload;
                return new SimpleViewModelProviderFactory<>(new PhysicalActivityViewModelProvider(physicalActivityBottomSheetDialogFragment));
        }
    }
}
