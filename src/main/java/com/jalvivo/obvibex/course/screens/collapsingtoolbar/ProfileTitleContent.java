/*
 * Composable content that draws the user avatar through UserAvatarKt.UserAvatar. It passes the
 * given painter, the localized my-profile label and colors read from the theme's colors
 * composition local. The avatar is flagged as a placeholder exactly when uiState is an
 * Avatar.Placeholder, and drawing is skipped when Compose reports no change.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import androidx.compose.runtime.Composer;

import ui.avatar.UserAvatarKt;

import app.ui.color.AppColors;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.LocaleTheme;

import app.user.mapping.Avatar;

public final class ProfileTitleContent implements Function2 {
    public final Avatar uiState;
    public final Painter navigatePainter;

    public ProfileTitleContent(Avatar uiState, Painter navigatePainter) {
        this.uiState = uiState;
        this.navigatePainter = navigatePainter;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Integer) flagsValue).intValue();
        // Nothing is drawn only when the low two flag bits are 2 and the composer may skip. Any
        // other combination redraws.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            String profileLabel = StringResources_androidKt.stringResource(R.string.profile_main_my_profile, new Object[0], composer, 0);
            ProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
            long primaryColor = ((AppColors) composer.consume(colorsLocal)).getAvatarColor();
            // Both color arguments come from the same getAvatarColor getter, so the two values
            // passed to UserAvatar are always equal.
            long secondaryColor = ((AppColors) composer.consume(colorsLocal)).getAvatarColor();
            // Any Avatar that is not an Avatar.Placeholder, including other subtypes, yields false
            // here.
            boolean isPlaceholder = this.uiState instanceof Avatar.Placeholder;
            UserAvatarKt.UserAvatar(this.navigatePainter, isPlaceholder, null, profileLabel, 0.0f, primaryColor, secondaryColor, 0.0f, composer, 8, 148);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
