/*
 * Draws the chat input area as a Compose body, but only when the chat state is Loaded; any other
 * state emits an empty group. On each pass, invoke reads remembered slots in a fixed order: a
 * composition coroutine scope, a text field state seeded from the draft text, and the callback
 * objects. It then emits one column node whose measured size goes to OnSizeChangedAction. Inside
 * the column it shows BlockedChatInput when input is blocked, then ChatInput, then AnimatedContent
 * or a padding call. The stop, text-change and send callbacks share the one remembered text field
 * state and scope, so they act on the same typed value.
 */
package priviza.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import app.chat.input.BlockedChatInputKt;
import app.chat.input.ChatInputKt;
import app.sleephistory.ModifierUtils;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ChatContent implements Function2 {
    public final ChatScreenState chatState;
    public final androidx.compose.ui.unit.Density layoutCache;
    /**
     * Receives size updates through OnSizeChangedAction; invoke never reads it directly.
     */
    public final MutableState inputState;
    public final Function2 onSend;
    public final FocusRequester focusRequester;
    /**
     * Negated to form the target state of AnimatedContent, which is used only while input is not
     * blocked.
     */
    public final boolean hidden;
    /**
     * Its Boolean value is read on each pass and given to ChatInput as the argument right after
     * focusRequester.
     */
    public final State scrollState;

    public ChatContent(ChatScreenState chatState, androidx.compose.ui.unit.Density layoutCache, MutableState state, Function2 function2, FocusRequester focusRequester, boolean hidden, State animatedValue) {
        this.chatState = chatState;
        this.layoutCache = layoutCache;
        this.inputState = state;
        this.onSend = function2;
        this.focusRequester = focusRequester;
        this.hidden = hidden;
        this.scrollState = animatedValue;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) i;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping; otherwise it runs in full.
        if ((changed & 3) != 2 || !composer2.getSkipping()) {
            ChatScreenState chatScreenState = this.chatState;
            if (chatScreenState instanceof ChatScreenState.Loaded) {
                composer2.startReplaceGroup(-1325702469);
                // Remembered slots are matched by position, so these rememberedValue calls must
                // come in the same order on every pass; adding or reordering one shifts every
                // later slot. Composer.Empty marks a slot being filled for the first time.
                Object scopeValue = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (scopeValue == empty) {
                    scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                    composer2.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                Object textFieldValue = composer2.rememberedValue();
                if (textFieldValue == empty) {
                    // The draft text seeds the field only on the first pass; later draftText
                    // values do not reset it, because the remembered state is reused.
                    textFieldValue = ActualAndroid_androidKt.createSnapshotMutableState(new TextFieldValue(6, 0L, ((ChatScreenState.Loaded) chatScreenState).draftText), SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(textFieldValue);
                }
                MutableState textFieldState = (MutableState) textFieldValue;
                Lifecycle.Event ev = Lifecycle.Event.ON_STOP;
                // changedInstance compares by reference, and the non-short-circuit | makes both
                // checks run so each records its value. A new scope or chat state object rebuilds
                // OnStopAction.
                boolean stopChanged = composer2.changedInstance(scope) | composer2.changedInstance(chatScreenState);
                Object onStop = composer2.rememberedValue();
                if (stopChanged || onStop == empty) {
                    onStop = new OnStopAction(chatScreenState, scope, textFieldState);
                    composer2.updateRememberedValue(onStop);
                }
                // The ON_STOP event and the current OnStopAction are passed together to s8.p_2.a.
                s8.p_2.a(ev, null, (Function0) onStop, composer2, 6);
                androidx.compose.ui.unit.Density layoutCache2 = this.layoutCache;
                // changed compares with equals, so only a layoutCache unequal to the last one
                // rebuilds the size callback.
                boolean p = composer2.changed(layoutCache2);
                Object onSizeChanged = composer2.rememberedValue();
                if (p || onSizeChanged == empty) {
                    onSizeChanged = new OnSizeChangedAction(layoutCache2, this.inputState);
                    composer2.updateRememberedValue(onSizeChanged);
                }
                Function1 inputHeightMeasured = (Function1) onSizeChanged;
                Modifier.Companion baseModifier = Modifier.Companion;
                // onSizeChanged sits at the start of the chain, before fillMaxWidth(1.0F); the
                // theme's background color and a rectangle shape are then passed to r1.o_2.b.
                Modifier backgroundColor = r1.o_2.b(SizeKt.fillMaxWidth(OnRemeasuredModifierKt.onSizeChanged(baseModifier, inputHeightMeasured), 1.0F),
                        ((AppColors) composer2.consume(LocaleTheme.colorsLocal)).getBackgroundColor(), RectangleShapeKt.getRectangleShape());
                // The same value 8 is used for the column modifier and for the blocked input's
                // modifier, so changing it affects both.
                float spacing = 8;
                Modifier padding = x1.g2_2.j(backgroundColor, 0.0F, spacing, 0.0F, 0.0F, 13);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getCenterHorizontally(), composer2, 48);
                int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap cachedLocals = composer2.getCurrentCompositionLocalMap();
                Modifier instant = ComposedModifierKt.materializeModifier(composer2, padding);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (composer2.getApplier() == null) {
                    // Reports the missing applier and never returns.
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Creates the layout node on the first pass, while inserting, and reuses the
                // existing node afterwards; the endNode after the last child closes it.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are pushed into
                // the node after it is started and before any child is emitted.
                androidx.compose.runtime.Updater.c(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                androidx.compose.runtime.Updater.c(composer2, cachedLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                androidx.compose.runtime.Updater.a(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.Updater.b(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                androidx.compose.runtime.Updater.c(composer2, instant, ComposeUiNode.Companion.getSetModifier());
                // When blocked, BlockedChatInput is emitted above ChatInput in the column. The
                // other branch opens an empty group, and the shared endReplaceGroup below closes
                // either one; the distinct keys keep the two branches apart in the slot table.
                boolean blocked = ((ChatScreenState.Loaded) chatScreenState).chatTextInputIsBlocked;
                if (blocked) {
                    composer2.startReplaceGroup(1357454700);
                    BlockedChatInputKt.BlockedChatInput(x1.g2_2.j(baseModifier, 0.0F, 0.0F, 0.0F, spacing, 7), composer2, 6);
                } else {
                    composer2.startReplaceGroup(1341712435);
                }
                composer2.endReplaceGroup();
                TextFieldValue value = (TextFieldValue) textFieldState.getValue();
                boolean enabled = !blocked;
                boolean enabled2 = (Boolean) this.scrollState.getValue();
                Object onTextChanged = composer2.rememberedValue();
                // Remembered once with no key, because the text field state it captures is itself
                // remembered once and never replaced.
                if (onTextChanged == empty) {
                    onTextChanged = new OnTextChangedAction(textFieldState);
                    composer2.updateRememberedValue(onTextChanged);
                }
                Function1 onValueChange = (Function1) onTextChanged;
                Function2 sendMsg = this.onSend;
                // The send callback is rebuilt when onSend is unequal to its last value, or when
                // the scope or chat state object changes.
                boolean sendChanged = composer2.changed(sendMsg) | composer2.changedInstance(scope) | composer2.changedInstance(chatScreenState);
                Object onSubmit = composer2.rememberedValue();
                if (sendChanged || onSubmit == empty) {
                    onSubmit = new SendInputAction(sendMsg, textFieldState, scope, chatScreenState);
                    composer2.updateRememberedValue(onSubmit);
                }
                // ChatInput receives !blocked as its enabled argument, so while blocked it still
                // appears, below BlockedChatInput.
                ChatInputKt.ChatInput(value, onValueChange, (Function1) onSubmit, null, enabled, this.focusRequester, enabled2, composer2, 196656, 8);
                // Unblocked input shows AnimatedContent driven by !hidden with visibleContent;
                // blocked input instead calls ModifierUtils.applyPadding with 12.
                if (!blocked) {
                    composer2.startReplaceGroup(1358473174);
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(!this.hidden, null, null, null, null, null, ComposableSingletons$ChatContentKt.visibleContent, composer2, 1572864, 62);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1359247802);
                    ModifierUtils.applyPadding(baseModifier, 12, composer2);
                    composer2.endReplaceGroup();
                }
                // Closes the column node opened by startReusableNode.
                composer2.endNode();
            } else {
                // Non-Loaded states open an empty group, so the shared endReplaceGroup stays
                // balanced and nothing is drawn.
                composer2.startReplaceGroup(-1340578780);
            }
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
