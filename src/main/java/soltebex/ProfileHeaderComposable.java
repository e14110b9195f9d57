/*
 * Draws the profile header avatar through UserAvatarKt.UserAvatar, using a captured Painter and
 * view state. When the body runs, it reads the localized "my profile" string as the title, takes
 * both colors from the theme's composition local, and marks the avatar as loaded based on the
 * state's user avatar.
 */
package soltebex;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.user.mapping.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.Painter;

import ui.avatar.UserAvatarKt;

public final class ProfileHeaderComposable implements Function2 {
    public final SolteBexViewState state;
    public final Painter header;

    public ProfileHeaderComposable(SolteBexViewState state, Painter header) {
        this.state = state;
        this.header = header;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int flags = (Integer) changed;
        // The body is skipped only when the low two bits of flags equal 2 and the composer reports
        // skipping. For example, flags 2 with skipping true goes to skipToGroupEnd, while flags 0
        // always draws.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.profile_main_my_profile, new Object[0], composer, 0);
            StaticProvidableCompositionLocal colorsKey = LocaleTheme.colorsLocal;
            // Both colors read getValueS0 from the same AppColors local, so the start and end
            // colors are always equal.
            long startColor = ((AppColors) composer.consume(colorsKey)).getValueS0();
            long endColor = ((AppColors) composer.consume(colorsKey)).getValueS0();
            // Only an Avatar.Loaded instance gives true. Any other avatar value, including null,
            // gives false.
            boolean isLoaded = this.state.getUserAvatar() instanceof Avatar.Loaded;
            UserAvatarKt.UserAvatar(this.header, isLoaded, null, title, 0.0f, startColor, endColor, 0.0f, composer, 8, 148);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
