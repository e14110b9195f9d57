package priviza.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.lifecycle.Lifecycle;

import app.chat.input.BlockedChatInputKt;
import app.chat.input.ChatInputKt;
import app.sleephistory.ModifierUtils;
import app.theme.LocaleTheme;
import app.ui.color.LongValues;

import com.google.android.gms.measurement.internal.q2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the chat input area for a Loaded state. This covers the draft-seeded text field, the stop
 * handler, size tracking and submit handling.
 */
public final class ChatContent implements Function2 {
    public final ChatScreenState chatState;
    public final d5.e_2 layoutCache;
    public final x2.v1_2 inputState;
    public final Function2 onSend;
    public final p3.d0_2 focusRequester;
    public final boolean hidden;
    public final x2.r4_2 scrollState;

    public ChatContent(ChatScreenState chatState, d5.e_2 layoutCache, x2.v1_2 state, Function2 function2, p3.d0_2 focusRequester, boolean hidden, x2.r4_2 animatedValue) {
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
        // The body runs only when B accepts the low bit of changed, and the check of whether its
        // low two bits differ from 2. Otherwise m is called and nothing is built.
        if (composer2.B(changed & 1, (changed & 3) != 2)) {
            ChatScreenState chatScreenState = this.chatState;
            // For any state other than Loaded, only q with its own key and the shared n run, so
            // nothing is drawn.
            if (chatScreenState instanceof ChatScreenState.Loaded) {
                composer2.q(-1325702469);
                Object scopeValue = composer2.H();
                Composer$a_2$a empty = Composer.a_2.a;
                // The scope is built only when H returns the empty marker. It is then stored with
                // C and reused on later passes.
                if (scopeValue == empty) {
                    scopeValue = x2.y0_2.h(kotlin.coroutines.e_2.a, composer2);
                    composer2.C(scopeValue);
                }
                ng2.m0_2 scope = (ng2.m0_2) scopeValue;
                Object textFieldValue = composer2.H();
                // draftText seeds the field only on that first pass. Later changes to draftText do
                // not replace what the field already holds.
                if (textFieldValue == empty) {
                    textFieldValue = x2.o4_2.a(new androidx.compose.ui.text.input.l0_2(6, 0L, ((ChatScreenState.Loaded) chatScreenState).draftText), x2.u4_2.a);
                    composer2.C(textFieldValue);
                }
                x2.v1_2 textFieldState = (x2.v1_2) textFieldValue;
                Lifecycle.Event ev = Lifecycle.Event.ON_STOP;
                // The stop handler is rebuilt whenever J reports a change in scope or chat state,
                // so a new chat state gets a new OnStopAction.
                boolean stopChanged = composer2.J(scope) | composer2.J(chatScreenState);
                Object onStop = composer2.H();
                if (stopChanged || onStop == empty) {
                    onStop = new OnStopAction(chatScreenState, scope, textFieldState);
                    composer2.C(onStop);
                }
                // On ON_STOP the current text field state reaches SendMessageEffect through the
                // handler.
                s8.p_2.a(ev, null, (Function0) onStop, composer2, 6);
                d5.e_2 layoutCache2 = this.layoutCache;
                // Only a change in layoutCache rebuilds the size handler. inputState is captured
                // on the first build and is not compared.
                boolean p = composer2.p(layoutCache2);
                Object onSizeChanged = composer2.H();
                if (p || onSizeChanged == empty) {
                    onSizeChanged = new OnSizeChangedAction(layoutCache2, this.inputState);
                    composer2.C(onSizeChanged);
                }
                Function1 inputHeightMeasured = (Function1) onSizeChanged;
                Modifier.a_2 baseModifier = Modifier.a_2.b;
                Modifier backgroundColor = r1.o_2.b(x1.z2_2.e(androidx.compose.ui.layout.y1_2.a(baseModifier, inputHeightMeasured), 1.0F),
                        ((LongValues) composer2.z(LocaleTheme.colorsLocal)).getBackgroundColor(), androidx.compose.ui.graphics.e_2.a);
                float spacing = 8;
                Modifier padding = x1.g2_2.j(backgroundColor, 0.0F, spacing, 0.0F, 0.0F, 13);
                androidx.compose.foundation.layout.c_2 measurePolicy = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.a_2.c,
                        l3.e_2.a_2.n, composer2, 48);
                int compositeKeyHash = Long.hashCode(composer2.f());
                x2.n2_2 cachedLocals = composer2.g();
                Modifier instant = androidx.compose.ui.c_2.c(composer2, padding);
                androidx.compose.ui.node.g_2.o.getClass();
                LayoutNode$a constructor = androidx.compose.ui.node.g_2.a_2.b_6;
                if (composer2.y() == null) {
                    // Reports the missing applier and never returns.
                    q2_2.a();
                    throw null;
                }
                composer2.l();
                if (composer2.w()) {
                    composer2.L(constructor);
                } else {
                    composer2.h();
                }
                x2.x4_2.c(composer2, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4);
                x2.x4_2.c(composer2, cachedLocals, androidx.compose.ui.node.g_2.a_2.f_4);
                x2.x4_2.a(composer2, compositeKeyHash, androidx.compose.ui.node.g_2.a_2.j);
                x2.x4_2.b(composer2, androidx.compose.ui.node.g_2.a_2.k);
                x2.x4_2.c(composer2, instant, androidx.compose.ui.node.g_2.a_2.d_5);
                // A blocked chat shows BlockedChatInput above the regular input. The regular input
                // is still drawn, with enabled false.
                boolean blocked = ((ChatScreenState.Loaded) chatScreenState).chatTextInputIsBlocked;
                if (blocked) {
                    composer2.q(1357454700);
                    BlockedChatInputKt.BlockedChatInput(x1.g2_2.j(baseModifier, 0.0F, 0.0F, 0.0F, spacing, 7), composer2, 6);
                } else {
                    composer2.q(1341712435);
                }
                composer2.n();
                androidx.compose.ui.text.input.l0_2 value = (androidx.compose.ui.text.input.l0_2) textFieldState.getValue();
                boolean enabled = !blocked;
                // This second flag comes from scrollState and does not depend on blocked.
                boolean enabled2 = (Boolean) this.scrollState.getValue();
                Object onTextChanged = composer2.H();
                // Built once with no change check, since textFieldState comes from the same first
                // pass and stays the same object.
                if (onTextChanged == empty) {
                    onTextChanged = new OnTextChangedAction(textFieldState);
                    composer2.C(onTextChanged);
                }
                Function1 onValueChange = (Function1) onTextChanged;
                Function2 sendMsg = this.onSend;
                // Rebuilt when onSend, scope or chat state changes, so submit always uses the
                // current callback and state.
                boolean sendChanged = composer2.p(sendMsg) | composer2.J(scope) | composer2.J(chatScreenState);
                Object onSubmit = composer2.H();
                if (sendChanged || onSubmit == empty) {
                    onSubmit = new SendInputAction(sendMsg, textFieldState, scope, chatScreenState);
                    composer2.C(onSubmit);
                }
                ChatInputKt.ChatInput(value, onValueChange, (Function1) onSubmit, null, enabled, this.focusRequester, enabled2, composer2, 196656, 8);
                // visibleContent appears only when the chat is not blocked, with visibility set to
                // !hidden. A blocked chat gets padding of 12 in its place.
                if (!blocked) {
                    composer2.q(1358473174);
                    o1.t_2.a(!this.hidden, null, null, null, null, null, ComposableSingletons$ChatContentKt.visibleContent, composer2, 1572864, 62);
                    composer2.n();
                } else {
                    composer2.q(1359247802);
                    ModifierUtils.applyPadding(baseModifier, 12, composer2);
                }
                composer2.i();
            } else {
                composer2.q(-1340578780);
            }
            composer2.n();
        } else {
            composer2.m();
        }
        return Unit.a;
    }
}
