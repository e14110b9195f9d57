/*
 * Composable body that draws the back icon at size 24. The icon's content description is the
 * localized common back-button string, and the body does no work when Compose reports nothing
 * changed.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.workoutme.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;


public final class BackButtonContent implements Function2 {
    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Integer) flagsValue).intValue();
        // The body draws unless the low two flag bits equal 2 and the composer allows skipping. In
        // that case skipToGroupEnd keeps the previous output instead.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier modifier = SizeModifiers.size(Modifier.Companion, 24);
            l4_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.common_back_button, new Object[0], composer, 0), modifier, 0L, composer, 392, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
