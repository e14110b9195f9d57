/*
 * Composable content lambda that draws one themed box and fills it with the channel screen for a
 * loaded chat. When not skipped, it builds a modifier from the theme background color, the stored
 * padding and clipping. It then creates or reuses a box layout node and sets the node's measure
 * policy, locals, key hash and modifier. Inside the node it reads the fields of
 * ChatViewState.LoadedState and remembers four callbacks built over the stored scope and item,
 * rebuilding each only when its captured inputs change. All of this goes to
 * ChannelScreenKt.ChannelContent.
 */
package telneto.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import align.AlignmentSet;

import kotlinx.coroutines.CoroutineScope;

import callbacks.ClickCallback;

import app.chat.ui5.ChannelScreenKt;

import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus;
import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.BoxLayout;
import layout.ModifierExtensions;
import layout.PaddingModifiers;

import app.ui.color.AppColors;

import app.render.BackgroundModifiers;

import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposerUpdater;

import app.theme.LocaleTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ChatRowContent implements Function2 {

    /**
     * Used only as the last of the four padding values given to PaddingModifiers.padding.
     */
    public final float padding;
    public final ChatViewState item;
    public final CoroutineScope scope;
    /**
     * A ClickCallback that reaches ChannelContent only inside the LaunchOnClick given as
     * onBackClick.
     */
    public final ClickCallback listState;

    public ChatRowContent(float f, ChatViewState chatViewState, CoroutineScope coroutineScope, ClickCallback clickCallback) {
        this.padding = f;
        this.item = chatViewState;
        this.scope = coroutineScope;
        this.listState = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = intValue;
        // The low two bits of the flags decide skipping: with flags 2 and a skipping composer
        // nothing is emitted, while flags 0 or 3 always compose.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The color is read from the LocaleTheme colors local, so a theme change recomposes
            // this box with the new color.
            long values = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getBackgroundColor();
            Shape aVar = RectangleShapeKt.getRectangleShape();
            Modifier background = BackgroundModifiers.background(Modifier.Companion, values, aVar);
            // The chain runs background, wrapContent, padding, then clipToBounds; reordering it
            // changes which area the color covers and what gets clipped.
            Modifier modifier = ModifierExtensions.clipToBounds(PaddingModifiers.padding(ModifierExtensions.wrapContent(background), 0.0F, 0.0F, 0.0F, this.padding, 7));
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentSet.Defaults.boxDefault, false);
            // The composer's long key hash is folded to an int with Long.hashCode before it is
            // written to the node.
            int j = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap g = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() is null the else branch throws, so no node and no channel content
            // are produced.
            if (composer.getApplier() != null) {
                // Must be paired with the endNode call below; every update step in between targets
                // the node created or reused here.
                composer.startReusableNode();
                // composer.getInserting() selects between composer.L with the node factory and composer.useNode().
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The node is updated in a fixed order: measure policy, resolved locals, key hash,
                // an init step, then the modifier.
                ComposerUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
                Function2 setLayoutDirection = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerUpdater.set(composer, g, setLayoutDirection);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerUpdater.setHashCode(composer, j, setCompositeKeyHash);
                Function2 setCompositionLocalMap = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposerUpdater.init(composer, setCompositionLocalMap);
                Function2 modifierPolicy = ComposeUiNode.Companion.getSetModifier();
                ComposerUpdater.set(composer, composedModifier, modifierPolicy);
                // i2 and z2 through z5 are constants, 0 and false, passed to ChannelContent as
                // fixed arguments.
                int i2 = 0;
                // The cast requires item to be a ChatViewState.LoadedState; any other state throws
                // ClassCastException here.
                ChatViewState.LoadedState loadedState = (ChatViewState.LoadedState) this.item;
                String chatId = loadedState.chatId;
                boolean z = loadedState.navigateToCoachInfo;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                boolean z6 = loadedState.showCoachInfo;
                boolean z7 = loadedState.showBackButton;
                ChatActiveStatus chatActiveStatus = loadedState.chatActiveStatus;
                boolean z8 = loadedState.shouldOpenAttachments;
                // A single | makes both changed checks always run; stopping after the first would
                // leave the composer's remembered slots out of step.
                boolean r1 = composer.changedInstance(this.scope) | composer.changed(this.item);
                ChatViewState chatViewState = this.item;
                CoroutineScope coroutineScope = this.scope;
                Object obj3 = composer.rememberedValue();
                Object composerCompanion = Composer.Companion.getEmpty();
                // A new PageLifecycleCallback is built and stored with composer.C when a check
                // reports true or the slot read by composer.H holds the Composer.Companion.getEmpty() marker;
                // otherwise the stored one is reused.
                if (r1 || obj3 == composerCompanion) {
                    obj3 = new PageLifecycleCallback(0, chatViewState, coroutineScope);
                    composer.updateRememberedValue(obj3);
                }
                Function2 onChatOpened = (Function2) obj3;
                // The back-click action also captures the click callback, so it is rebuilt when
                // listState changes too.
                boolean r2 = composer.changedInstance(this.scope) | composer.changed(this.listState) | composer.changed(this.item);
                CoroutineScope coroutineScope2 = this.scope;
                ClickCallback clickCallback = this.listState;
                ChatViewState chatViewState2 = this.item;
                Object obj4 = composer.rememberedValue();
                if (r2 || obj4 == composerCompanion) {
                    obj4 = new LaunchOnClick(coroutineScope2, clickCallback, chatViewState2);
                    composer.updateRememberedValue(obj4);
                }
                Function0 onBackClick = (Function0) obj4;
                boolean r3 = composer.changedInstance(this.scope) | composer.changed(this.item);
                CoroutineScope coroutineScope3 = this.scope;
                ChatViewState chatViewState3 = this.item;
                Object obj5 = composer.rememberedValue();
                if (r3 || obj5 == composerCompanion) {
                    // Rebuilt only when scope or item changes; otherwise the remembered handler is
                    // reused across recompositions.
                    obj5 = new ChannelProfileClickHandler(coroutineScope3, chatViewState3);
                    composer.updateRememberedValue(obj5);
                }
                Function2 onProfileViewClick = (Function2) obj5;
                boolean r4 = composer.changedInstance(this.scope) | composer.changed(this.item);
                CoroutineScope coroutineScope4 = this.scope;
                ChatViewState chatViewState4 = this.item;
                Object obj6 = composer.rememberedValue();
                if (r4 || obj6 == composerCompanion) {
                    obj6 = new ConnectionStateHandler(coroutineScope4, chatViewState4);
                    composer.updateRememberedValue(obj6);
                }
                // Each remembered object fills its own slot: onChatOpened, onBackClick,
                // onProfileViewClick, and the ConnectionStateHandler as the Function1 argument.
                ChannelScreenKt.ChannelContent(chatId, z, i2, z2, z3, z4, z5, z6, z7, chatActiveStatus, null, null, z8, onChatOpened, onBackClick, null, onProfileViewClick, (Function1) obj6, composer, 0);
                // Ends the branch that began with composer.startReusableNode().
                composer.endNode();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // Reached only when the low flag bits equal 2 and the composer reports it may skip.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
