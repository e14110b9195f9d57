/*
 * Builds a titled top app bar with a back action and one more icon action. invoke checks the
 * changed value so that it can skip. Otherwise it builds each action from a painter resource, a
 * localized label, a callback passed through StateUpdaters.rememberUpdated and an icon color read
 * from LocaleTheme.colorsLocal, then gives both actions to TitledTopAppBar. The back icon and
 * label are fixed resources, while the second action's icon and label come from the captured
 * resource ids.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.appbar.AppTopBarKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.state2.ClickModifierFactory;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import app.util3.ColorPalette;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import ui.lifecycle2.StateUpdaters;

public final class AiSummaryTopBarLambda implements Function2 {
   /**
    * This is the drawable resource id that painterResource loads for the second action's icon.
    */
   public final int $iconRes;
   /**
    * This is the string resource id that becomes the second action's label.
    */
   public final int $titleRes;
   public final Function0 $onBackClick;
   public final Function0 $onActionClick;

   /**
    * The constructor's parameter order differs from the order of the assignments, but each field
    * still receives the parameter of the same name.
    */
   public AiSummaryTopBarLambda(int iconRes, int titleRes, Function0 onBackClick, Function0 onActionClick) {
      this.$onBackClick = onBackClick;
      this.$iconRes = iconRes;
      this.$titleRes = titleRes;
      this.$onActionClick = onActionClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Drawing is skipped only when the low two bits of changed are 2 and the composer is
      // skipping.
      if(((changed & 3) != 2 || !composer.getSkipping())) {
         Function0 onBack = StateUpdaters.rememberUpdated(this.$onBackClick, composer, 0);
         long backTint = ((AppColors)composer.consume(LocaleTheme.colorsLocal)).getIconColor();
         // ClickModifierFactory.create combines the back tint and the back callback into the
         // ColorPalette that the back action carries.
         ColorPalette backColor = ClickModifierFactory.create("onClick", backTint, onBack);
         Painter backIcon = PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0);
         String backLabel = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.a11y_back, new Object[0], composer, 0);
         // The back action gets true in its fourth slot, while the second action gets false there.
         NavAction.IconAction backAction = new NavAction.IconAction(backIcon, backLabel, onBack, true, null, backColor, null);
         Painter actionIcon = PainterResources_androidKt.painterResource(this.$iconRes, composer, 6);
         // The title and the back label both come from stringResource with an empty
         // format-argument array.
         String actionLabel = StringResources_androidKt.stringResource(this.$titleRes, new Object[0], composer, 0);
         Function0 onAction = StateUpdaters.rememberUpdated(this.$onActionClick, composer, 0);
         // The tint is read again from LocaleTheme.colorsLocal rather than reused from backTint,
         // and it is wrapped in a plain ColorPalette instead of going through
         // ClickModifierFactory.
         long actionTint = ((AppColors)composer.consume(LocaleTheme.colorsLocal)).getIconColor();
         // Apart from the two actions, ColorPalette.DEFAULT and the composer, every parameter gets
         // null, 0L or 0, followed by the two trailing integers.
         AppTopBarKt.TitledTopAppBar(null, null, 0L, 0, backAction, new NavAction.IconAction(actionIcon, actionLabel, onAction, false, null, new ColorPalette(actionTint), null, 88), null, ColorPalette.DEFAULT, null, composer, 12877824, 335);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
