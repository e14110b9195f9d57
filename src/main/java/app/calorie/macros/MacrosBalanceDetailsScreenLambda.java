/*
 * Composable content for the fragment: it reads the store's state and the macronutrient navigation
 * argument from the fragment, then renders MacrosBalanceDetailsContent, or skips when the composer
 * allows.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeStateHelper;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details.MacrosBalanceDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MacrosBalanceDetailsScreenLambda implements Function2 {
  public MacrosBalanceDetailsScreenLambda(MacrosBalanceDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    int i = (Integer) changedObject;
    // For a changed value of 2, the first argument is false and the composer may skip; for 0 or 1
    // it is true and the content runs.
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      MacrosBalanceDetailsFragment fragment = this.fragment;
      // collectAsState ties the store's state to this composition, so each new MacroState
      // recomposes the content, while the macronutrient comes from the fragment's navigation args.
      MacrosBalanceDetailsScreenKt.MacrosBalanceDetailsContent((MacroState) ComposeStateHelper.collectAsState(((FoodScoreStore) fragment.viewModel.getValue()).state, composer, 0).getValue(), ((MacrosBalanceDetailsFragmentArgs) fragment.navArgs.getValue()).macronutrient, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public final MacrosBalanceDetailsFragment fragment;
}
