/*
 * Captures the ten values of one OnboardingSelectionCard call and replays them, in constructor
 * order, with the supplied Composer on each invoke, returning Unit.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableItem implements Function2 {
	public final String title;
	/**
	 * May be null; it is passed to the card as given.
	 */
	public final Integer iconRes;
	public final Modifier modifier;
	public final String subtitle;
	/**
	 * These are three adjacent booleans: swapping selected, enabled or highlighted at a call site
	 * still compiles but changes the card's state.
	 */
	public final boolean selected;
	public final boolean enabled;
	public final boolean highlighted;
	public final Function0 onClick;
	public final int flags;
	/**
	 * Passed last, after the recomputed flags, and never altered, unlike flags.
	 */
	public final int group;

	public SelectableItem(String title, Integer iconRes, Modifier modifier, String subtitle, boolean selected, boolean enabled, boolean highlighted, Function0 onClick, int flags, int group) {
		this.title = title;
		this.iconRes = iconRes;
		this.modifier = modifier;
		this.subtitle = subtitle;
		this.selected = selected;
		this.enabled = enabled;
		this.highlighted = highlighted;
		this.onClick = onClick;
		this.flags = flags;
		this.group = group;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The caller's changed argument is not read. flags gets bit 0 set before RecomposeScopeImplKt.updateChangedFlags, so flags
		// 4 becomes 5.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		OnboardingSelectionCardKt.OnboardingSelectionCard(this.title, this.iconRes, this.modifier, this.subtitle, this.selected, this.enabled, this.highlighted, this.onClick, composer, changedFlags, this.group);
		return Unit.INSTANCE;
	}
}
