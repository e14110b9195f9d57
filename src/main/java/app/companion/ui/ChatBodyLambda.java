/*
 * Renders the message composer state through ComposeRenderer.render. It collects the chat event
 * handler's state flow as Compose state and builds a weighted, fillAll-wrapped modifier. It then
 * remembers a fixed sequence of callbacks bound to the event handler, the attachment controller
 * and the view model, and passes them all to the renderer. Each remember block reads and writes
 * the next slot of the composition in turn. The blocks must therefore run in the same order on
 * every composition; adding, removing or reordering one shifts every later slot. When Compose
 * reports nothing changed, the whole body is skipped.
 */
package app.companion.ui;

import androidx.compose.material3.j3_2;
import androidx.compose.material3.l3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.composer.MessageComposerState;
import app.chat.members.ComposeRenderer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import app.effects2.MultiCaseLambda;
import app.onboarding.diet.DietTypeLambda;
import app.scales.weightrecords.RecordsClickHandler;
import callbacks.ChatEventCallbacks;
import app.ui.chat.AttachmentController;
import app.ui.chat.ChatEventHandler;
import app.ui.chat.ChatMessageHandler;
import compose.ChatSendAction;

import lambdas.ComposeLambda;

import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatBodyLambda implements Function2 {
    public final AttachmentController actions;
    public final ChatEventHandler state;
    public final ChatMessageHandler viewModel;

    
    public ChatBodyLambda(AttachmentController attachmentController, ChatEventHandler chatEventHandler, ChatMessageHandler chatMessageHandler) {
        this.actions = attachmentController;
        this.state = chatEventHandler;
        this.viewModel = chatMessageHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the changed flags equal 2 only when no input is known to have
        // changed. In that case, if the composer is also skipping, the body is skipped. Any other
        // value, such as 0 or 3, composes.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            ChatEventHandler chatEventHandler = this.state;
            // collectAsState subscribes to the handler's state flow and triggers recomposition on
            // each new value. Its result is read further down, once per composition.
            State collectState = SnapshotStateKt.collectAsState(chatEventHandler.state, null, composer, 0, 1);
            AttachmentController attachmentController = this.actions;
            Modifier.Companion companion = Modifier.Companion;



            Modifier fillAll = SizeModifiers.fillAll(SizeModifiers.weightedFill(companion, 1.0f),
                    null, 3);

            // The value is read once here, so render receives one consistent snapshot of the
            // composer state for this pass.
            MessageComposerState messageComposerState = (MessageComposerState) collectState.getValue();
            // Each callback is remembered and recreated only when its inputs change.
            boolean toggleChanged = composer.changedInstance(chatEventHandler);
            Object toggleValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds Composer.Empty, so the callback is built
            // then. Later it is rebuilt only if the handler instance differs from the one
            // recorded.
            if (toggleChanged || toggleValue == empty) {
                ChatScreen.ToggleEmptyStateReference toggleEmptyStateReference = new ChatScreen.ToggleEmptyStateReference(0, chatEventHandler, ChatEventHandler.class, "toggleCommandsVisibility", "toggleCommandsVisibility()V", 0);
                composer.updateRememberedValue(toggleEmptyStateReference);
                toggleValue = toggleEmptyStateReference;
            }
            // The remembered reference is cast to ComposeLambda first and then used as a Function0
            // for the toggle callback.
            Function0 toggleCommands = (Function0) ((ComposeLambda) toggleValue);
            // Unlike the other callbacks, this object is created afresh on every composition
            // rather than remembered.
            ChatEventCallbacks callbacks = ChatEventCallbacks.Factory.create(chatEventHandler);
            boolean inputChanged = composer.changedInstance(chatEventHandler);
            Object inputValue = composer.rememberedValue();
            if (inputChanged || inputValue == empty) {
                inputValue = new DietTypeLambda(1, chatEventHandler);
                composer.updateRememberedValue(inputValue);
            }

            Function2 inputHandler = (Function2) inputValue;
            boolean showChanged = composer.changedInstance(attachmentController);


            Object showValue = composer.rememberedValue();

            if (showChanged || showValue == empty) {
                // Keyed on the attachment controller rather than the event handler, because this
                // callback only calls setCommandsVisible(true) on the controller.
                showValue = new ShowCommandsAction(attachmentController);
                composer.updateRememberedValue(showValue);
            }

            Function0 showCommands = (Function0) showValue;
            boolean multiCaseChanged = composer.changedInstance(chatEventHandler);
            Object multiCaseValue = composer.rememberedValue();
            if (multiCaseChanged || multiCaseValue == empty) {
                multiCaseValue = new MultiCaseLambda(2, chatEventHandler);
                composer.updateRememberedValue(multiCaseValue);
            }
            Function1 multiCaseHandler = (Function1) multiCaseValue;
            boolean selectionChanged = composer.changedInstance(chatEventHandler);


            Object selectionValue = composer.rememberedValue();


            if (selectionChanged || selectionValue == empty) {
                selectionValue = new AttachmentSelectionHandler(chatEventHandler);
                composer.updateRememberedValue(selectionValue);
            }

            Function1 attachmentSelection = (Function1) selectionValue;
            ChatMessageHandler chatMessageHandler = this.viewModel;
            // The non-short-circuit | makes both changedInstance calls run every time. Each call
            // records its argument in the composition, and skipping one would shift later slots.
            // The send callback is rebuilt if either the view model or the event handler changes.
            boolean sendChanged = composer.changedInstance(chatMessageHandler) | composer.changedInstance(chatEventHandler);
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                sendValue = new ChatSendAction(1, chatMessageHandler, chatEventHandler);
                composer.updateRememberedValue(sendValue);
            }
            Function0 sendAction = (Function0) sendValue;

            boolean recordsChanged = composer.changedInstance(chatEventHandler);
            Object recordsValue = composer.rememberedValue();
            if (recordsChanged || recordsValue == empty) {
                recordsValue = new RecordsClickHandler(1, chatEventHandler);
                composer.updateRememberedValue(recordsValue);
            }
            Function1 recordsClick = (Function1) recordsValue;

            boolean callbackChanged = composer.changedInstance(chatEventHandler);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new j3_2(2, chatEventHandler);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 callback = (Function1) callbackValue;
            boolean listenerChanged = composer.changedInstance(chatEventHandler);
            Object listenerValue = composer.rememberedValue();
            if (listenerChanged || listenerValue == empty) {
                listenerValue = new l3_2(1, chatEventHandler);
                composer.updateRememberedValue(listenerValue);
            }

            // The remembered callbacks, the per-composition ChatEventCallbacks and the modifier go
            // in by position; the nulls and ComposerSlotDefaults.DEFAULT fill the remaining
            // parameters. The listener value is cast inline instead of through a local.
            ComposeRenderer.render(messageComposerState, inputHandler, fillAll, showCommands, toggleCommands, multiCaseHandler, attachmentSelection, sendAction, recordsClick, callback, (Function1) listenerValue, callbacks, null, null, null, null, null, ComposerSlotDefaults.DEFAULT, null, null, null, composer, 392);
        } else {
            // Skipping keeps the previously composed output and every remembered callback as they
            // were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
