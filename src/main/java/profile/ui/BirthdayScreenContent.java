/*
 * Compose content for a profile birthday fragment. It resolves the fragment's lazily created
 * BirthdayStore, collects that store's state flow as Compose state, and renders BirthdayScreen
 * with the current value, so new flow values reach the screen on recomposition.
 */
package profile.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.profile.birthday.ProfileBirthdayFragment;

import androidx.compose.runtime.SnapshotStateKt;
import birthday.ui.BirthdayScreenKt;
import birthday.ui.BirthdayState;
import app.onboarding.birthday.BirthdayStore;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BirthdayScreenContent implements Function2 {

    public final ProfileBirthdayFragment fragment;

    public BirthdayScreenContent(ProfileBirthdayFragment profileBirthdayFragment) {
        this.fragment = profileBirthdayFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The skip test reads the low two bits. A value such as 2 or 6 (6 & 3 = 2) with a skipping
        // Composer goes to the else branch. Values 0, 1 or 3, or a Composer that is not skipping,
        // always render.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // lazyBirthday is cast to Lazy and its value to BirthdayStore, so any other type
            // throws ClassCastException here.
            BirthdayScreenKt.BirthdayScreen((BirthdayState) SnapshotStateKt.collectAsState(((BirthdayStore) ((Lazy) fragment.lazyBirthday).getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 0);
        } else {
            // Skipping keeps the content already emitted for this group and does not read the
            // store again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
