/*
 * Compose content lambda with two bodies, chosen by kind. Kind 0 draws a month/day/time picker
 * from a MonthDayTimePickerState receiver, using localized AM and PM labels, the String argument
 * and the current locale. Any other kind draws a user avatar from a d_2 argument, marking whether
 * the Avatar receiver is a custom one and tinting it with the theme's avatar color. Both bodies
 * skip their work when Compose reports that nothing changed.
 */
package fasting.picker;

import androidx.compose.runtime.Composer;

import app.compose2.LocaleCompositionKt;
import app.locale.formatting.LocaleInfo;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.user.mapping.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import picker.MonthDayTimePickerKt;
import picker.MonthDayTimePickerState;

import ui.avatar.UserAvatarKt;

import painter.d_2;

public final class AmPmPickerLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    /**
     * receiver and argument are untyped, and each branch casts them, so building this with a kind
     * whose expected types do not match fails with ClassCastException only when invoke runs.
     */
    public final Object argument;

    public AmPmPickerLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the inputs are unchanged and the group is skipped. Any other combination draws
                // the body again.
                if((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The locale is read from the LocalLocale composition local, so the picker
                    // follows any locale provided higher in the tree. 0xE0 sets bits 5 to 7 of the
                    // default mask, which covers the trailing null, 0L and null arguments.
                    MonthDayTimePickerKt.MonthDayTimePicker(((MonthDayTimePickerState)this.receiver), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.fasting_start_time_picker_am, new Object[0], composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.fasting_start_time_picker_pm, new Object[0], composer, 0), ((String)this.argument), ((LocaleInfo)composer.consume(LocaleCompositionKt.LocalLocale)).getLocale(), null, 0L, null, composer, 0, 0xE0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) != 2 || !composer1.getSkipping()) {
                    // The Avatar receiver is only tested with instanceof Avatar.Custom and is not
                    // passed on. The avatar color is read twice from colorsLocal and used for both
                    // color arguments.
                    UserAvatarKt.UserAvatar(((d_2)this.argument), ((Avatar)this.receiver) instanceof Avatar.Custom, null, "", 0.0f, ((AppColors)composer1.consume(LocaleTheme.colorsLocal)).getAvatarColor(), ((AppColors)composer1.consume(LocaleTheme.colorsLocal)).getAvatarColor(), 0.0f, composer1, 0xC08, 0x94);
                    return Unit.INSTANCE;
                }
                composer1.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
