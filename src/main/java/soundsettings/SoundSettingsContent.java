/*
 * Compose content lambda for a SoundSettingsFragment: it reads the fragment's view model as a
 * SoundSettingsStore and renders SoundSettingsScreen with it.
 */
package soundsettings;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.trainings.screens.sound.SoundSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundSettingsContent implements Function2{
    public final SoundSettingsFragment fragment;

    public SoundSettingsContent(SoundSettingsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg, Object flags){
        Composer composer = (Composer)arg;
        // Example: changed 2 or 6 (low bits 2) skips only while the composer is skipping; changed
        // 0, 1 or 3 always renders.
        int changed = ((Integer)flags).intValue();
        // Render the screen only when recomposition is needed, otherwise skip the group.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            SoundSettingsStore store = (SoundSettingsStore)this.fragment.viewModel.getValue();
            // The view model is read only on this render path, and the screen always gets the
            // fixed changed value 8.
            SoundSettingsScreenKt.SoundSettingsScreen(store, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
