/*
 * Draws a search text field as composable content. It builds a full-width, 56-high, test-tagged
 * modifier shaped by the stored ChatListState. It takes the text style and cursor colour from the
 * theme locals on the composer. It then passes two remembered callbacks, plus a nested composable
 * lambda for the trailing content, into BandSettingsViewStateMapper.TextField. Because it reads
 * theme values and remembered slots from the composer, it must run inside composition.
 */
package app.ui.search2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import interop.BandSettingsViewStateMapper;
import androidx.compose.foundation.text.KeyboardOptions;
import interop.PersonalProgramState;
import app.util3.SolidBrush;

import async.subscriptions.ComposableLambdas;

import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.PickerValueLambda;

import testtag.TestTagModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import chat.ChatListState;
import chat.ChatSessionController;
import chat.SearchModifiers;

import layout.SizeModifiers;

public final class SearchFieldContent implements Function2 {
    public final Modifier modifier;
    public final ChatListState style;
    public final Function1 onValueChange;
    public final String placeholder;
    public final ChatSessionController controller;
    public final Function1 onTrailingClick;
    public final long tint;
    public final String testTag;

    public SearchFieldContent(Modifier modifier, ChatListState chatListState, Function1<? super String, Unit> onValueChange, String str, ChatSessionController chatSessionController, Function1<? super String, Unit> onTrailingClick, long j, String str2) {
        this.style = chatListState;
        this.onValueChange = onValueChange;
        this.placeholder = str;
        this.controller = chatSessionController;
        this.onTrailingClick = onTrailingClick;
        this.tint = j;
        this.testTag = str2;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int $changed = (Integer) changedObject;
        // A value of 2 in the low two bits means the caller reports no change and no forced
        // recomposition; only then, and only if the composer allows skipping, is the whole group
        // skipped instead of redrawn.
        if (((($changed & 3) != 2) || !composer.getSkipping())) {
            Modifier field = SearchModifiers.applyState(SizeModifiers.fillMaxWidth(SizeModifiers.height(TestTagModifiers.withTestTag(modifier, "searchFieldTestTag"), 56), 1f), style);
            // Body-large typography is recoloured with the theme content colour; the cursor brush
            // below uses the same colour so text and cursor match.
            TextStyle textStyle = TextStyle.a(((Typography) composer.consume(LocaleTheme.typographyLocal)).bodyLarge, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getContentColor(), 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(((AppColors) composer.consume(LocaleTheme.colorsLocal)).getContentColor());
            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 3, 113);
            // Remembered callbacks are recreated only when their captured values change.
            boolean p = composer.changed(onValueChange) | composer.changed(placeholder) | composer.changedInstance(controller);
            Object obj = composer.rememberedValue();
            // Empty marks a slot never written, so the first composition always creates and stores
            // the action.
            if (p || obj == Composer.Companion.getEmpty()) {
                obj = new KeyboardSubmitAction(onValueChange, placeholder, controller);
                composer.updateRememberedValue(obj);
            }
            PersonalProgramState norteTixState = new PersonalProgramState(null, null, (Function1) obj, 47);
            // Remembered slots are read in call order, so this second block must stay after the
            // first; swapping them would hand each block the object stored by the other.
            p = composer.changed(onTrailingClick);
            obj = composer.rememberedValue();
            if (p || obj == Composer.Companion.getEmpty()) {
                obj = new PickerValueLambda(onTrailingClick, 1);
                composer.updateRememberedValue(obj);
            }
            // onValueChange reaches the field only through the KeyboardSubmitAction inside
            // PersonalProgramState, while the PickerValueLambda wrapping onTrailingClick is passed
            // directly; the nested trailing lambda captures tint, placeholder, testTag and
            // onTrailingClick.
            BandSettingsViewStateMapper.TextField(placeholder, (Function1) obj, field, true, false, textStyle, keyboardOptions, norteTixState, true, 0, 0, null, null, null, cursorBrush, ComposableLambdas.composableLambda(204503231, new SearchFieldContent2(tint, placeholder, testTag, onTrailingClick), composer), composer, 100666368, 196608, 15888);
        } else {
            // Skipping leaves the previously emitted field in place and creates no new callbacks.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
