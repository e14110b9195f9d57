/*
 * Compose content lambda drawing a 24-size checkbox glyph for its Boolean argument: filled in the
 * theme's checked color, outlined in the unchecked color when showUnchecked is set, otherwise an
 * empty box. It merges the caller's change bits with the composer's own check of checked and can
 * skip the group when nothing changed.
 */
package app.onboarding2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.color.AppColors;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import layout.BoxLayout;
import layout.SizeModifiers;


import app.theme.LocaleTheme;

public final class CheckboxIcon implements Function3 {
	public final boolean showUnchecked;

	public CheckboxIcon(boolean showUnchecked) {
		this.showUnchecked = showUnchecked;
	}

	@Override
	public final Object invoke(Object checkedArg, Object composerArg, Object changedArg) {
		boolean checked = ((Boolean) checkedArg).booleanValue();
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		// Bits 1 and 2 are filled only when the caller left both zero: 4 if composer.changed(checked) is
		// true, otherwise 2.
		if ((changed & 6) == 0) {
			boolean checkedChanged;
			if (composer.changed(checked)) {
				checkedChanged = true;
			} else {
				checkedChanged = false;
			}

			short changedBits;
			if (checkedChanged) {
				changedBits = 4;
			} else {
				changedBits = 2;
			}

			changed |= changedBits;
		}

		boolean mayRun;
		// Mask 19 keeps bits 0, 1 and 4, and only the result 18 counts as unchanged. Example: the
		// caller passes 16 and the composer reports checked unchanged, so changed becomes 18 and
		// the body may be skipped; with 0 it becomes 2 and the body runs.
		if ((changed & 19) != 18) {
			mayRun = true;
		} else {
			mayRun = false;
		}

		changed &= 1;
		if ((mayRun || !composer.getSkipping())) {
			Modifier.Companion baseModifier = Modifier.Companion;
			// Filled icon when checked, outlined icon or empty space otherwise.
			if (checked) {
				// Each branch opens its own fixed group key and closes it, so switching between
				// branches replaces the content instead of mixing slots.
				composer.startReplaceGroup(-1380074666);
				Modifier checkedModifier = SizeModifiers.size(baseModifier, 24);
				IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_checkbox_fill, composer, 0), (String) null, checkedModifier, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getCheckedColor(), composer, 440, 0);
				composer.endReplaceGroup();
			} else {
				if (this.showUnchecked) {
					composer.startReplaceGroup(-1379687879);
					Modifier uncheckedModifier = SizeModifiers.size(baseModifier, 24);
					IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_check_off, composer, 0), (String) null, uncheckedModifier, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getUncheckedColor(), composer, 440, 0);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(-1379321087);
					// The empty box is also 24 in size, so hiding the unchecked icon leaves the
					// layout unchanged.
					BoxLayout.box(SizeModifiers.size(baseModifier, 24), composer, 6);
					composer.endReplaceGroup();
				}
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
