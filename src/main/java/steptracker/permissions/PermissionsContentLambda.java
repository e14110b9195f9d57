package steptracker.permissions;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment;
import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Top-level composable content for the bottom sheet fragment. It reads the fragment's view model,
 * builds dialog props from the model's provider and source, and renders the dialog.
 */
public final class PermissionsContentLambda implements Function2 {
    public final PhysicalActivityBottomSheetDialogFragment fragment;

    public PermissionsContentLambda(PhysicalActivityBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object receiver, Object flags) {
        Composer it = (Composer) receiver;
        int i = (Integer) flags;
        // Skips only when the low two bits of flags equal 2 and the composer reports it may skip.
        // For example, flags 2 with skipping true jumps to the group end, while flags 3 or 0
        // always render.
        if (!((i & 3) != 2 || !it.getSkipping())) {
            it.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        PhysicalActivityViewModel viewModel = (PhysicalActivityViewModel) fragment.viewModel.getValue();
        // The state holder is created and read at once, so props are just the provider's result
        // for the view model's source on this call.
        PhysicalActivityPermissionDialogProps props = (PhysicalActivityPermissionDialogProps) SnapshotStateKt.mutableStateOf(viewModel.propsProvider.invoke(viewModel.source), SnapshotStateKt.structuralEqualityPolicy()).getValue();
        PhysicalActivityBottomSheetDialogKt.PhysicalActivityBottomSheetDialog(props, null, it, 8);
        return Unit.INSTANCE;
    }
}
