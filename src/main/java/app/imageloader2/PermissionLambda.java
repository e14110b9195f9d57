/*
 * Picks its action by index from a single target object. The flatten branch mirrors the
 * primary-provider lambda but uses secondaryProviders. Each provider is called once in order, and
 * the list is then swapped for an empty one, so a repeat call returns an empty ArrayList.
 */
package app.imageloader2;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 flattens the secondary providers. Any other index asks target's ManagedActivityResultLauncher for
 * Bluetooth permissions.
 */
public final class PermissionLambda implements Function0 {
    public final int index;
    public final Object target;

    public PermissionLambda(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // Flattens the lists from all pending providers, then drops the providers.
                CaloriesDependencies dependencies = (CaloriesDependencies) target;
                List providers = dependencies.secondaryProviders;
                ArrayList result = new ArrayList<>();
                int size = providers.size();
                for (int i = 0; i < size; i++) {
                    Function0 provider = (Function0) providers.get(i);
                    CollectionsKt.addAll(result, (List) provider.invoke());
                }
                // Example: two providers that return [x] and [] give [x]. The next call iterates
                // nothing.
                dependencies.secondaryProviders = EmptyList.INSTANCE;
                return result;
            }
            default: {
                // target must be a launcher here, or the cast throws ClassCastException.
                ManagedActivityResultLauncher handler = (ManagedActivityResultLauncher) target;
                // These Bluetooth permissions exist only from API 31 on.
                if (Build.VERSION.SDK_INT >= 31) {
                    // Below API 31 nothing is launched, and the method still returns Unit.
                    handler.launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                }
                return Unit.INSTANCE;
            }
        }
    }
}
