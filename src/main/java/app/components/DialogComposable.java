/*
 * Function2 that replays one MealPlanScreenKt.MealPlanContent call. It holds three strings, two
 * int values, an action and a dismiss callback, two booleans and a modifier. invoke passes them
 * with the received Composer and flags from updateChangedFlags(1).
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {

	public final String title;
	public final String description;
	public final String actionLabel;
	/**
	 * Both int values go straight to MealPlanContent; this class does not check or convert them.
	 */
	public final int iconRes;
	public final int colorRes;
	public final Function0 onAction;
	public final boolean enabled;
	public final Function0 onDismiss;
	public final boolean visible;
	public final Modifier modifier;

	public DialogComposable(
		final String title,
		final String description,
		final String actionLabel,
		final int iconRes,
		final int colorRes,
		final Function0 onAction,
		final boolean enabled,
		final Function0 onDismiss,
		final boolean visible,
		final Modifier modifier,
		final int $$changed) {
		this.title = title;
		this.description = description;
		this.actionLabel = actionLabel;
		this.iconRes = iconRes;
		this.colorRes = colorRes;
		this.onAction = onAction;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
		this.visible = visible;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		// Argument order must match MealPlanContent exactly. The Function0 callbacks and the
		// booleans alternate, so swapping onAction with onDismiss, or enabled with visible, would
		// still compile but change behaviour.
		MealPlanScreenKt.MealPlanContent(
            title,
            description,
            actionLabel,
            iconRes,
            colorRes,
            onAction,
            enabled,
            onDismiss,
            visible,
            modifier,
            $composer,
            $$changed
        );
        return Unit.INSTANCE;
    }
}
