/*
 * Callback that reads the captured dish's id when invoked and passes that string to the
 * one-argument callback. The receiver sees an id, not the MealPlanDish.
 */
package app.components;

import app.mealplan.MealPlanDish;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyItemAction implements Function0 {

	public final Function1 callback;
	public final MealPlanDish item;

	public NotifyItemAction(final Function1 callback, final MealPlanDish item) {
		this.callback = callback;
		this.item = item;
	}

	@Override
	public Object invoke() {
		String dishId = item.id;
		callback.invoke(dishId);
		return Unit.INSTANCE;
	}
}
