/*
 * Holds the values for one OnboardingTitleCard call and, each time it is invoked with a Composer,
 * makes that call and returns Unit.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
	public final String title;
	public final Modifier modifier;
	public final boolean selected;
	public final Function0 onClick;
	public final int flags;

	/**
	 * The parameter order here differs from OnboardingTitleCard's; invoke rearranges the values
	 * into title, onClick, selected, modifier.
	 */
	public LabelComposable(int flags, int defaults, Modifier modifier, String title, Function0 onClick, boolean selected) {
		this.title = title;
		this.modifier = modifier;
		this.selected = selected;
		this.onClick = onClick;
		// Kept unmodified and handed to the card as given, unlike the flags computed at invoke.
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// This value is always RecomposeScopeImplKt.updateChangedFlags(1). The stored flags go in the earlier slot of
		// OnboardingTitleCard.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		OnboardingTitleCardKt.OnboardingTitleCard(this.title, this.onClick, this.selected, this.modifier, composer, this.flags, changedFlags);
		return Unit.INSTANCE;
	}
}
