/*
 * Lays out a chat screen's lower area as a Compose column: an optional banner above a message
 * composer. Invoke collects the handler's composer state, sorts the current messages with
 * MessageOrderComparator and finds the first system message. When status is not ACTIVE an
 * inactive-chat banner is shown; otherwise a banner with that system message's text appears if one
 * exists. MessageComposer then receives the collected state plus a set of remembered callbacks,
 * almost all bound to the same ChatEventHandler, so composer events flow back into it and to the
 * captured content, onAction and onClick handlers.
 */
package app.chat.ui5;

import androidx.compose.material3.bb_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import app.chat.composer.MessageComposerState;
import app.chat.members.ComposeRenderer;
import app.chat.messages.MessagesState;
import app.compose.layout.BoxAlignment;
import app.compose.layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.scope.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import app.messagecomposer.ComposerActionFunction;
import app.messagecomposer.ComposerAttachmentValueFunction;
import app.messagecomposer.ComposerEventFunction;
import app.messagecomposer.ComposerInputFunction;
import app.messagecomposer.ComposerSelectionFunction;
import app.ui.callbacks3.ComposerCallbacks;
import app.ui.chat.AttachmentController;
import app.ui.chat.ChatEventHandler;
import app.ui.chat.ChatMessageHandler;
import chat.MessageResult;
import chat.message.MessageUtilsKt;
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus;
import emailauth.recovery.sent.BoundAction;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import ui.session.AlignmentKey;

public final class ChatScreenContent implements Function2 {
    /**
     * Source of the composer state flow, the callbacks and nearly every remembered action below; a
     * new instance rebuilds those actions on the next recomposition.
     */
    public final ChatEventHandler viewModel;
    /**
     * Read as a MessagesState on every pass; its messages decide whether a system-message banner
     * is shown.
     */
    public final State channelsState;
    /**
     * Any value other than ACTIVE swaps the message banner for InactiveChatBanner.
     */
    public final ChatActiveStatus status;
    public final Function2 content;
    public final AttachmentController onAction;
    public final ChatMessageHandler onClick;
    /**
     * Only passed into SendMessageHandler; a change to it alone does not rebuild that handler.
     */
    public final MutableIntState theme;

    public ChatScreenContent(ChatEventHandler chatEventHandler, MutableState mutableState, ChatActiveStatus chatActiveStatus, Function2 function2, AttachmentController attachmentController, ChatMessageHandler chatMessageHandler, MutableIntState intCallback) {
        this.viewModel = chatEventHandler;
        this.channelsState = mutableState;
        this.status = chatActiveStatus;
        this.content = function2;
        this.onAction = attachmentController;
        this.onClick = chatMessageHandler;
        this.theme = intCallback;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Object candidate;
        Composer composer = (Composer) object;
        int flags = ((Number) object2).intValue();
        // The body runs unless the low two bits of flags equal 2 and the composer allows skipping,
        // in which case the previous output is kept.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            ChatEventHandler chatEventHandler = this.viewModel;
            // Subscribes to the handler's composerState so a new emission recomposes this lambda;
            // its current value feeds MessageComposer below.
            State composerState = SnapshotStateKt.collectAsState(chatEventHandler.composerState, null, composer, 0, 1);
            // sortedWith returns a new sorted list, so the messages held in the state are left in
            // their order.
            Iterator it = CollectionsKt.sortedWith(((MessagesState) this.channelsState.getValue()).messages, new MessageOrderComparator<>()).iterator();
            // first system message in sorted order, if any
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (MessageUtilsKt.isSystem(((MessageResult) candidate).message)) {
                    break;
                }
            }
            // Worked example: a sorted list [text, system S1, system S2] stops at S1; an empty
            // list, or one with no system message, leaves candidate null and no message banner is
            // shown.
            MessageResult messageResult = (MessageResult) candidate;
            BoxAlignment boxAlignment = BoxAlignment.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AlignmentKey alignmentKey = Alignment.AlignmentCompanion.center;
            // The column is centred with BoxAlignment and stacks its children from the top,
            // aligned to the start.
            Modifier boxModifier = boxAlignment.align(modifierCompanion, alignmentKey);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.AlignmentCompanion.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode$a nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one invalidApplier is called and the throw
            // stops the method before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The banner and MessageComposer are emitted between here and endNode, which makes
            // them children of this column; a node is created only while inserting, otherwise the
            // existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.update(composer, androidx.compose.ui.node.g_2.a_2.k);
            ComposerUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The status check comes first, so an inactive chat never shows the system-message
            // banner even if one exists.
            if (this.status != ChatActiveStatus.ACTIVE) {
                composer.startReplaceGroup(-1953970618);
                ChatBannerComposables.InactiveChatBanner(composer, 0);
                composer.endReplaceGroup();
            } else {
                // Both inner branches open a group with their own key and share the
                // endReplaceGroup below; the empty group for the no-message case keeps the group
                // structure balanced.
                if (messageResult != null) {
                    composer.startReplaceGroup(-1953834714);
                    ChatBannerComposables.MessageBanner(0, composer, null, messageResult.message.getText());
                } else {
                    composer.startReplaceGroup(-1967798571);
                }
                composer.endReplaceGroup();
            }
            // The composer spans the full width and takes only the height its content needs.
            Modifier composerModifier = SizeModifiers.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, 3);
            MessageComposerState messageComposerState = (MessageComposerState) composerState.getValue();
            ComposerCallbacks defaultCallbacks = ComposerCallbacks.DEFAULT;
            ComposerCallbacks callbacks = ComposerCallbacks.Companion.from(chatEventHandler);
            // The send handler is rebuilt only when the handler instance or content changes;
            // otherwise the remembered one is reused across recompositions.
            boolean sendChanged = composer.changedInstance(chatEventHandler) | composer.changed(this.content);
            Function2 function2 = this.content;
            // Remembered values are read by position, so these rememberedValue calls must run in
            // the same order on every pass; making one conditional would hand later reads the
            // wrong slot.
            Object sendRemembered = composer.rememberedValue();
            // On first composition each slot returns this Empty marker, which forces every action
            // below to be created once.
            Object empty = Composer.Companion.getEmpty();
            if (sendChanged || sendRemembered == empty) {
                sendRemembered = new SendMessageHandler(chatEventHandler, function2, this.theme);
                composer.updateRememberedValue(sendRemembered);
            }
            Function2 onSendMessage = (Function2) sendRemembered;
            AttachmentController attachmentController = this.onAction;
            boolean attachmentChanged = composer.changedInstance(attachmentController);
            Object attachmentAction = composer.rememberedValue();
            if (attachmentChanged || attachmentAction == empty) {
                // Keyed only on onAction, so changes to the chat handler leave this action as is.
                attachmentAction = new bb_2(4, attachmentController);
                composer.updateRememberedValue(attachmentAction);
            }
            boolean actionChanged = composer.changedInstance(chatEventHandler);
            Object composerAction = composer.rememberedValue();
            if (actionChanged || composerAction == empty) {
                composerAction = new ComposerActionFunction(1, chatEventHandler);
                composer.updateRememberedValue(composerAction);
            }
            boolean inputChanged = composer.changedInstance(chatEventHandler);
            Object inputAction = composer.rememberedValue();
            if (inputChanged || inputAction == empty) {
                inputAction = new ComposerInputFunction(1, chatEventHandler);
                composer.updateRememberedValue(inputAction);
            }
            boolean attachmentValueChanged = composer.changedInstance(chatEventHandler);
            Object attachmentValueAction = composer.rememberedValue();
            if (attachmentValueChanged || attachmentValueAction == empty) {
                attachmentValueAction = new ComposerAttachmentValueFunction(1, chatEventHandler);
                composer.updateRememberedValue(attachmentValueAction);
            }
            ChatMessageHandler chatMessageHandler = this.onClick;
            // Keyed on both onClick and the chat handler, since BoundAction captures both.
            boolean messageChanged = composer.changedInstance(chatMessageHandler) | composer.changedInstance(chatEventHandler);
            Object messageAction = composer.rememberedValue();
            if (messageChanged || messageAction == empty) {
                messageAction = new BoundAction(1, chatMessageHandler, chatEventHandler);
                composer.updateRememberedValue(messageAction);
            }
            boolean selectionChanged = composer.changedInstance(chatEventHandler);
            Object selectionAction = composer.rememberedValue();
            if (selectionChanged || selectionAction == empty) {
                selectionAction = new ComposerSelectionFunction(1, chatEventHandler);
                composer.updateRememberedValue(selectionAction);
            }
            boolean commandChanged = composer.changedInstance(chatEventHandler);
            Object commandAction = composer.rememberedValue();
            if (commandChanged || commandAction == empty) {
                commandAction = new CommandSelectHandler(chatEventHandler);
                composer.updateRememberedValue(commandAction);
            }
            boolean eventChanged = composer.changedInstance(chatEventHandler);
            Object eventAction = composer.rememberedValue();
            if (eventChanged || eventAction == empty) {
                eventAction = new ComposerEventFunction(1, chatEventHandler);
                composer.updateRememberedValue(eventAction);
            }
            // Each remembered object is cast to the Function type MessageComposer expects at its
            // position, so the classes built above must implement those function types.
            ComposeRenderer.MessageComposer(messageComposerState, onSendMessage, composerModifier, (Function0) attachmentAction, (Function0) composerAction, (Function1) inputAction, (Function1) attachmentValueAction, (Function0) messageAction, (Function1) selectionAction, (Function1) commandAction, (Function1) eventAction, callbacks, null, null, null, null, null, ChatComposerDefaults.content, null, null, null, composer, 392);
            // Closes the column node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
