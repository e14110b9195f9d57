/*
 * Captures one selection card's title, modifier, selected state, optional icon resource and click
 * callback, and each invoke replays them with the given Composer into
 * OnboardingSelectionCardKt2.SelectionCard, returning Unit.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonRow implements Function2 {
	public final String title;
	public final Modifier modifier;
	public final boolean selected;
	/**
	 * May be null; it is passed on without a check.
	 */
	public final Integer iconRes;
	public final Function0 onClick;

	public IconButtonRow(String title, Modifier modifier, boolean selected, Integer iconRes, Function0 onClick, int changed) {
		this.title = title;
		this.modifier = modifier;
		this.selected = selected;
		this.iconRes = iconRes;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed value the caller passes in.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		// The arguments follow the constructor's order, so that order can change only together
		// with SelectionCard's parameters.
		OnboardingSelectionCardKt2.SelectionCard(this.title, this.modifier, this.selected, this.iconRes, this.onClick, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
