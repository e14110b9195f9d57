/*
 * Composable body for the meal plan preview fragment. Unless Compose allows skipping, it collects
 * the view model's view state as Compose state and renders MealPlanPreviewScreen with it and the
 * afterPurchase argument. It then registers a MealPlanPreviewEffect keyed on Unit, remembering the
 * effect per fragment instance.
 */
package mealplan.preview;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.BaseBundle;

public final class MealPlanPreviewContent implements Function2 {
    public final MealPlanPreviewFragment fragment;

    public MealPlanPreviewContent(MealPlanPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number)obj2).intValue();
        // Skips only when intValue & 3 is 2 and the composer is skipping. For example, intValue 6
        // with skipping true goes to skipToGroupEnd.
        if((intValue & 3) != 2 || !composer.getSkipping()) {
            MealPlanPreviewFragment previewFragment = this.fragment;
            // collectAsState makes this body read the flow's current value, so each new emission
            // triggers recomposition.
            MealPlanPreviewViewState viewState = (MealPlanPreviewViewState)SnapshotStateKt.collectAsState(((MealPlanPreviewViewModel)previewFragment.viewModelLazy.getValue()).viewState, composer, 0).getValue();
            BaseBundle arguments = previewFragment.getArguments();
            // With no arguments bundle, or no afterPurchase key in it, the flag is false.
            MealPlanPreviewScreenKt.MealPlanPreviewScreen(viewState, (arguments == null ? false : arguments.getBoolean("afterPurchase")), composer, 0);
            Unit key = Unit.INSTANCE;
            boolean changed = composer.changedInstance(previewFragment);
            Object remembered = composer.rememberedValue();
            // The effect lambda is rebuilt only when composer.J reports the fragment or the slot
            // still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if(changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new MealPlanPreviewEffect(previewFragment, null);
                composer.updateRememberedValue(remembered);
            }
            // The remembered value is cast to Function2, so the slot must hold the effect lambda
            // built above.
            ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, key, ((Function2)remembered));
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
