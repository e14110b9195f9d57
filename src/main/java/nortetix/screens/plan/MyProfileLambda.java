/*
 * Composable content lambda that draws the user avatar for the regular top bar, labelled with the
 * my-profile string resource and coloured with the theme's content colour.
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import ui.avatar.UserAvatarKt;

import app.ui.color.AppColors;

import com.jalvivo.workoutme.R;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composition.CompositionLocalKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.Painter;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.LocaleTheme;

import app.user.mapping.Avatar;

public final class MyProfileLambda implements Function2 {

    public final TopBarState.RegularTopBar topBar;
    public final Painter painter;

    public MyProfileLambda(TopBarState.RegularTopBar bar, Painter painter) {
        this.topBar = bar;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changedFlags = (Integer) second;
        // Skip check: the body is skipped only when the low two changed bits equal 2 and the
        // composer reports it may skip. For example, 6 & 3 = 2 can skip, while 0 or 3 always
        // renders again.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            String title = StringResources_androidKt.stringResource(R.string.profile_main_my_profile, new Object[0], composer, 0);
            CompositionLocalKey key = LocaleTheme.colorsLocal;
            // The same content colour is read from the theme local twice and passed as both colour
            // arguments of UserAvatar.
            long j = ((AppColors) composer.consume(key)).getContentColor();
            long j2 = ((AppColors) composer.consume(key)).getContentColor();
            // The boolean passed to UserAvatar is true only when the top bar's avatar is a URL
            // avatar.
            UserAvatarKt.UserAvatar(this.painter, this.topBar.userAvatar instanceof Avatar.Url, null, title, 0.0f, j, j2, 0.0f, composer, 8, 148);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
