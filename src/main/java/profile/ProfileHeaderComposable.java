/*
 * Composable profile header that draws the user's avatar with a localized title. It uses the
 * primary color for both color arguments and flags whether the avatar is a photo.
 */
package profile;

import androidx.compose.runtime.Composer;

import moretab.UserViewState;

import app.user.mapping.Avatar;

import app.ui.color.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.theme.LocaleTheme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import ui.avatar.UserAvatarKt;
import androidx.compose.ui.graphics.painter.Painter;

public final class ProfileHeaderComposable implements Function2 {

    public final UserViewState profileScope;

    /**
     * Despite the name, this holds the painter passed as UserAvatar's first argument.
     */
    public final Painter themeProvider;

    public ProfileHeaderComposable(UserViewState profileScope, Painter themeProvider) {
        this.profileScope = profileScope;
        this.themeProvider = themeProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $the$receiver = (Composer) p1;
        int changed = (Integer) p2;
        // The avatar is drawn unless the low two flag bits equal 2 and the composer is skipping;
        // for example, changed 2 while skipping goes to the else branch.
        if (((changed & 3) != 2 || !$the$receiver.getSkipping())) {
            // The resolved string becomes the avatar's title argument.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                com.jalvivo.workoutme.R.string.profile_main_my_profile,
                new Object[0],
                $the$receiver
            , 0);
            StaticProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
            // The result is cast to AppColors, and the same primary color is read twice, once for
            // each of two color parameters.
            long av = ((AppColors) $the$receiver.z(colorsLocal)).getPrimaryColor();
            long av_ = ((AppColors) $the$receiver.z(colorsLocal)).getPrimaryColor();
            // True only for an Avatar.Photo; any other avatar type or null gives false.
            boolean z = this.profileScope.userAvatar instanceof Avatar.Photo;
            // The trailing 8 and 148 are passed as is, after the composer.
            UserAvatarKt.UserAvatar(themeProvider, z,
                null,
                title,
                0.0F,
                av,
                av_,
                0.0F,
                $the$receiver,
                8,
                148
            );
        } else {
            $the$receiver.m();
        }

        return Unit.INSTANCE;
    }
}
