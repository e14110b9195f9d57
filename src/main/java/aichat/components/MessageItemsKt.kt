/*
 * Renders the rows of an AI chat message list by calling the Compose Composer API directly: a
 * centered date separator, a line of system text, and chat messages. MessageItem drops messages
 * whose text is blank. It then sends outgoing messages to MessageTextWithOverlay, a right-aligned
 * bubble with an appear animation and a long-press copy menu, and all other messages to
 * MessageText, which shows selectable text that may be typed out. Every function opens a restart
 * group, builds a dirty bitmask from the caller's changed flags to decide whether it can skip, and
 * emits layout nodes in matched startReusableNode/endNode pairs. Each then hands an update-scope
 * object the same arguments it received. seenMessages, looked up by message id, decides whether an
 * animation plays, and per-item state lives in remembered slots that are read in a fixed order.
 */
package aichat.components

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.background
import aisummary.MultiActionLambda
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.formatting.DateFormatStyle
import chat.ui.AiChatMessageListStyle
import chat.ui.showCopyMenu
import chattheme.ChatLoader
import messagelist.DateSeparatorItem
import messagelist.MessageListState
import messagelist.SystemMessageItem
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp

/**
 * Shows the item's timestamp, formatted by the DateFormatStyle taken from
 * ChatLoader.localDateFormatter, in a box with a background. That box is centered inside a
 * full-width row.
 */
fun DateSeparator(
    dateSeparatorItem: DateSeparatorItem,
    style: AiChatMessageListStyle,
    composer: Composer?,
    changed: Int,
) {
    // The key identifies this restart group in the slot table, so it has to stay the same across
    // recompositions of this function.
    val composerImpl = composer!!.startRestartGroup(-329000482)
    // Each argument owns a 3-bit slot in changed. If the caller left the slot's two low bits at 0,
    // the argument is checked here and the slot becomes 4 when changed reports a change and 2 when not.
    // Bit 8 picks changed or changedInstance for that check.
    var dirty = if ((changed and 6) == 0) {
        val itemChanged = if ((changed and 8) == 0) {
            composerImpl.changed(dateSeparatorItem)
        } else {
            composerImpl.changedInstance(dateSeparatorItem)
        }
        (if (itemChanged) 4 else 2) or changed
    } else {
        changed
    }
    // The second argument, style, uses bits 4 to 6. It only has an equality check, so it becomes
    // 32 when changed and 16 when not.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(style)) 32 else 16
    }

    // The mask 0x13 keeps bits 0, 1 and 4, and 18 means both arguments were reported unchanged
    // with bit 0 clear. Example: changed = 0, an unchanged item gives 2 and an unchanged style
    // gives 16, so dirty is 18 and the body is skipped if the composer allows it. A changed item
    // gives 4 | 16 = 20, and 20 & 0x13 = 16, so the body runs.
    if ((dirty and 0x13) != 18 || !composerImpl.skipping) {
        val companion = Modifier
        // The outer box spans the full width and adds itemVerticalPadding above and below, which
        // spaces this row from its neighbours.
        val modifierVertical = companion.fillMaxWidth(1.0f).padding(vertical = Dp(style.itemVerticalPadding))
        val outerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val outerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val outerLocals = composerImpl.currentCompositionLocalMap
        val outerModifier = composerImpl.materializeModifier(modifierVertical)
        val factory = ComposeUiNode.Constructor
        // On first composition a new node is created. On later compositions the existing node at
        // this position is reused, so the setters below only push values that differ.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        // The measure policy, composition locals, key hash and modifier are written onto the node
        // that was just opened. Without them the node would lay out with stale or default values.
        Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(outerKeyHash, setKeyHash)
        val updateNode = androidx.compose.ui.node.g_2.a_2.k
        Updater<ComposeUiNode>(composerImpl).reconcile(updateNode)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(outerModifier, setModifier)

        // The background is drawn in dateSeparatorShape before the padding is applied, so
        // dateSeparatorPadding is space inside the pill around the text.
        val centeredModifier = companion.background(style.dateSeparatorBackground, style.dateSeparatorShape).padding(style.dateSeparatorPadding
        )
        val innerPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocals = composerImpl.currentCompositionLocalMap
        val innerModifier = composerImpl.materializeModifier(centeredModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setPolicy)
        Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
        s1.m_2.a(innerKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
        Updater<ComposeUiNode>(composerImpl).set(innerModifier, setModifier)

        // The consumed value is cast to DateFormatStyle, so a local that provides a different type
        // throws ClassCastException. Each subtree can supply its own date format through this
        // local.
        val text: String = (composerImpl.consume(ChatLoader.localDateFormatter) as DateFormatStyle)
            .formatDate(dateSeparatorItem.timestamp)
        Text(
            text, null, style.dateSeparatorTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style.dateSeparatorTextStyle, composerImpl, 0, 0, 131066
        )
        // Two calls, one for each of the two startReusableNode() calls above, innermost first.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        // Skipping keeps the nodes and text from the previous composition unchanged.
        composerImpl.skipToGroupEnd()
    }
    // The safe call leaves nothing registered when endRestartGroup returns null. Otherwise
    // BandEvent receives the original arguments and changed flags.
    composerImpl.endRestartGroup()?.updateScope(BandEvent(dateSeparatorItem, style, changed))
}

/**
 * Entry point for one chat message. After the skip check it renders nothing for blank text. For
 * outgoing messages it calls MessageTextWithOverlay, and for the rest it calls MessageText,
 * passing along the change bits it already knows.
 */
fun MessageItem(
    messageItem: MessageListState,
    style: AiChatMessageListStyle,
    animate: Boolean,
    shouldAnimate: Boolean,
    seenMessages: Set<String>?,
    formatText: ((String) -> AnnotatedString)?,
    onFinished: (() -> Unit)?,
    compose: Composer?,
    changed: Int
) {
    val composer = compose!!.startRestartGroup(-1469827056)
    // Seven arguments get 3-bit slots: messageItem 0x0e, style 0x70, animate 0x380, shouldAnimate
    // 0x1c00, seenMessages 0xe000, formatText 0x70000 and onFinished 0x380000. The three
    // function-typed or collection arguments are compared with changedInstance.
    var dirty = if ((changed and 6) == 0) {
        val itemChanged = if ((changed and 8) == 0) {
            composer.changed(messageItem)
        } else {
            composer.changedInstance(messageItem)
        }
        (if (itemChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(style)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(animate)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(shouldAnimate)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(seenMessages)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changedInstance(formatText)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changedInstance(onFinished)) 1048576 else 524288
    }

    // 0x92493 keeps bit 0 and the lower bit of every slot, and 599186 is 0x92492, meaning all
    // seven slots reported unchanged and bit 0 was clear. If a single argument changed, its slot
    // holds 4 instead of 2 and the body runs.
    if (((0x92493 and dirty) != 599186 || !composer.skipping)) {
        // The defaults section holds no default expressions here. It only keeps the group
        // structure the composer expects.
        composer.startDefaults()
        // When bit 0 of changed is set and defaultsInvalid is false, skipToGroupEnd runs before the body.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val message = messageItem.message
        val messageText = message.text
        // Messages without visible text are not rendered
        if (messageText.isBlank()) {
            // The blank path ends the restart group itself and returns, so endRestartGroup runs
            // exactly once on every path. Text such as "  " emits no node, but the row can still
            // be recomposed through BlankMessageItemUpdate.
            composer.endRestartGroup()?.updateScope(BlankMessageItemUpdate(
                messageItem,
                style, animate, shouldAnimate, seenMessages, formatText, onFinished, changed
            ))
            return
        }
        if (messageItem.isOutgoing) {
            // Each branch passes its own key to startReplaceGroup, and both are followed by the single endReplaceGroup().
            // This keeps the outgoing and incoming layouts from sharing cached values.
            composer.startReplaceGroup(-425720348)
            val messageId = message.id
            // The flags are remapped from this function's slots to the callee's. Style moves from
            // bits 4–6 to 1–3 (shr 3), formatText from 16–18 to 4–6 (shr 12), shouldAnimate from
            // 10–12 to 13–15 (shl 3), and seenMessages from 13–15 to 16–18 (shl 3). The messageId
            // and text slots stay 0, so the callee compares them itself.
            val shifted = dirty shl 3
            MessageTextWithOverlay(
                style,
                formatText,
                messageId,
                messageText,
                shouldAnimate,
                seenMessages, composer,
                ((dirty shr 3) and 0xe) or ((dirty shr 12) and 0x70) or (0xe000 and shifted) or (shifted and 0x70000)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-425412828)
            // The remap follows the same pattern for MessageText's parameter order. Style and
            // formatText move as above, seenMessages goes to bits 16–18 (shl 3), animate goes from
            // 7–9 to 13–15 (shl 6), and onFinished stays at 0x380000. shouldAnimate is not passed
            // on this path.
            MessageText(
                style,
                formatText,
                messageText,
                message.id,
                animate,
                seenMessages,
                onFinished,
                composer,
                (0x70000 and (dirty shl 3)) or ((dirty shr 3) and 0xe) or ((dirty shr 12) and 0x70) or
                    (0xe000 and (dirty shl 6)) or (dirty and 0x380000)
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(MessageItemUpdate(
        messageItem,
        style, animate, shouldAnimate, seenMessages, formatText, onFinished, changed
    ))
}

/**
 * Shows a system message's text, run through formatText, in a full-width row that is centered and
 * padded vertically like the date separator.
 */
fun SystemMessageItem(
    systemMessageItem: SystemMessageItem,
    style: AiChatMessageListStyle,
    formatText: ((String) -> AnnotatedString)?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer!!.startRestartGroup(1285499117)
    var dirty = if ((changed and 6) == 0) {
        val itemChanged = if ((changed and 8) == 0) {
            composerImpl.changed(systemMessageItem)
        } else {
            composerImpl.changedInstance(systemMessageItem)
        }
        (if (itemChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(style)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(formatText)) 256 else 128
    }

    // 0x93 keeps bit 0 and the lower bits of three slots, and 146 (0x92) means systemMessageItem,
    // style and formatText were all reported unchanged.
    if ((dirty and 0x93) != 146 || !composerImpl.skipping) {
        val modifierVertical = Modifier.fillMaxWidth(1.0f).padding(vertical = Dp(style.itemVerticalPadding))
        val columnState = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val currentCompositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val currentCompositionLocals = composerImpl.currentCompositionLocalMap
        val modifier = composerImpl.materializeModifier(modifierVertical)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnState, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(currentCompositionLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(androidx.compose.ui.node.g_2.a_2.k)
        Updater<ComposeUiNode>(composerImpl).set(modifier, ComposeUiNode.SetModifier)
        // formatText has to be non-null here, because the !! throws NullPointerException when it
        // is null.
        val formatted = formatText!!.invoke(systemMessageItem.message.text)
        Text(
            formatted, null, style.systemMessageTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            style.systemMessageTextStyle, composerImpl, 0, 0, 262138
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // TrainingsRepositoryImpl is handed the same three arguments and changed flags, so this
    // function can be recomposed later.
    composerImpl.endRestartGroup()?.updateScope(TrainingsRepositoryImpl(
        systemMessageItem,
        style,
        formatText,
        changed
    ))
}

/**
 * Shows a message as selectable text and drives its typing animation. Three remembered states hold
 * the text on screen, the text being typed toward, and whether typing is in progress.
 * TypingTextEffect updates these states, TypingFinishedEffect watches for completion and can call
 * onFinished, and MessageTextContent reads the displayed text inside a SelectionContainer.
 */
private fun MessageText(
    style: AiChatMessageListStyle,
    formatText: ((String) -> AnnotatedString)?,
    text: String,
    messageId: String,
    animate: Boolean,
    seenMessages: Set<String>?,
    onFinished: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    var initialText = text
    val composerImpl = composer.startRestartGroup(430995700)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(formatText)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(text)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(messageId)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changed(animate)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(seenMessages)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onFinished)) 1048576 else 524288
    }

    if ((0x92493 and dirty) != 599186 || !composerImpl.skipping) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // seenMessages has to be non-null. A message counts as seen when its id is in the set.
        val isSeen = seenMessages!!.contains(messageId)
        // Text that still has to be typed out starts empty
        if (animate && !isSeen) {
            initialText = ""
        }
        // The three remembered states are read back by position, so the order displayed, target,
        // typing must not change between compositions. Their initial values are used only when a
        // slot is empty, so a later change to animate or isSeen does not reset them. Example: a
        // seen message starts with both texts equal to the full text and typing false.
        val empty = Composer.Empty
        val policy = structuralEqualityPolicy()
        var rememberedDisplayed = composerImpl.rememberedValue()
        if (rememberedDisplayed === empty) {
            rememberedDisplayed = mutableStateOf(initialText, policy)
            composerImpl.updateRememberedValue(rememberedDisplayed)
        }
        val displayedText = rememberedDisplayed as MutableState<String>
        var rememberedTarget = composerImpl.rememberedValue()
        if (rememberedTarget === empty) {
            rememberedTarget = mutableStateOf(initialText, policy)
            composerImpl.updateRememberedValue(rememberedTarget)
        }
        val targetText = rememberedTarget as MutableState<String>
        var rememberedTyping = composerImpl.rememberedValue()
        if (rememberedTyping === empty) {
            // The typing flag starts true only when the message was not yet seen and animate is
            // set.
            rememberedTyping = mutableStateOf(!isSeen && animate, policy)
            composerImpl.updateRememberedValue(rememberedTyping)
        }
        val isTyping = rememberedTyping as MutableState<Boolean>

        // The typing effect is rebuilt when animate (slot value 16384), messageId (2048) or text
        // (256) reported a change, or when the seenMessages instance differs. This way it captures
        // the current values instead of those from an older composition.
        val typingInvalid = ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(seenMessages) or
            ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256)
        var typingEffect = composerImpl.rememberedValue()
        if (typingInvalid || typingEffect === empty) {
            typingEffect = TypingTextEffect(animate, seenMessages, messageId, text, isTyping, targetText, displayedText, null)
            composerImpl.updateRememberedValue(typingEffect)
        }
        // The coroutine is restarted whenever animate, text or the effect object changes, and it
        // is cancelled when this item leaves the composition.
        LaunchedEffect(animate, text, typingEffect as Function2<*, *, *>, composerImpl)

        // Reading targetText.value here subscribes this scope to it. Each new target therefore
        // recomposes, and because the value is also a key, the finished effect is relaunched.
        val currentTarget = targetText.value
        // The finished effect is rebuilt only when onFinished's slot reports a change (1048576).
        val finishedInvalid = (0x380000 and dirty) == 1048576
        var finishedEffect = composerImpl.rememberedValue()
        if (finishedInvalid || finishedEffect === empty) {
            finishedEffect = TypingFinishedEffect(onFinished, isTyping, displayedText, targetText, null)
            composerImpl.updateRememberedValue(finishedEffect)
        }
        LaunchedEffect(composerImpl, currentTarget, finishedEffect as Function2<*, *, *>)
        // The content lambda is remembered under a fixed key and reads displayedText itself, so
        // typing updates recompose the text inside the SelectionContainer.
        SelectionContainer(
            null,
            rememberComposableLambda(1429075287, MessageTextContent(style, formatText, displayedText), composerImpl),
            composerImpl,
            48
        )
    } else {
        composerImpl.skipToGroupEnd()
    }

    composerImpl.endRestartGroup()?.updateScope(MessageTextUpdate(
        style,
        formatText,
        text,
        messageId,
        animate,
        seenMessages,
        onFinished,
        changed
    ))
}

/**
 * Draws an outgoing message as a bubble at the end of a full-width column. The bubble fades and
 * scales in through AppearAnimationEffect. Long-pressing it records a menu position and opens a
 * copy menu, whose copy and dismiss actions both work on the shared isMenuVisible state.
 */
private fun MessageTextWithOverlay(
    style: AiChatMessageListStyle,
    formatText: ((String) -> AnnotatedString)?,
    messageId: String,
    text: String,
    shouldAnimate: Boolean,
    seenMessages: Set<String>?,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(-1118379675)
    var dirty = if ((i and 6) == 0) {
        (if (composerImpl.changed(style)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(formatText)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(messageId)) 256 else 128
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(text)) 2048 else 1024
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changed(shouldAnimate)) 16384 else 8192
    }
    if ((i and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(seenMessages)) 131072 else 65536
    }

    // Six slots are checked here. 0x12493 keeps bit 0 and the lower bit of each slot, and 74898
    // (0x12492) means all six were reported unchanged.
    if ((0x12493 and dirty) != 74898 || !composerImpl.skipping) {
        composerImpl.startDefaults()
        if ((i and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()

        // The clipboard is read from the composition local and passed to the copy action below.
        val clipboard = composerImpl.consume(LocalClipboardManager) as ClipboardManager
        val empty = Composer.Empty
        val policy = structuralEqualityPolicy()
        // Five remembered slots are read in a fixed order: menu visibility (false), menu offset
        // and bubble position (both Offset.Zero), alpha (Animatable at 0) and scale (Animatable at
        // 1). Changing this order would hand each slot another slot's value.
        var rememberedVisible = composerImpl.rememberedValue()
        if (rememberedVisible === empty) {
            rememberedVisible = mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(rememberedVisible)
        }
        val isMenuVisible = rememberedVisible as MutableState<Boolean>
        var rememberedMenuOffset = composerImpl.rememberedValue()
        if (rememberedMenuOffset === empty) {
            rememberedMenuOffset = mutableStateOf(Offset.Zero, policy)
            composerImpl.updateRememberedValue(rememberedMenuOffset)
        }
        val menuOffset = rememberedMenuOffset as MutableState<Offset>
        var rememberedPosition = composerImpl.rememberedValue()
        if (rememberedPosition === empty) {
            rememberedPosition = mutableStateOf(Offset.Zero, policy)
            composerImpl.updateRememberedValue(rememberedPosition)
        }
        val bubblePosition = rememberedPosition as MutableState<Offset>
        var rememberedAlpha = composerImpl.rememberedValue()
        if (rememberedAlpha === empty) {
            rememberedAlpha = androidx.compose.animation.core.Animatable(0.0f)
            composerImpl.updateRememberedValue(rememberedAlpha)
        }
        val alpha = rememberedAlpha as androidx.compose.animation.core.Animatable<*, *>
        var rememberedScale = composerImpl.rememberedValue()
        if (rememberedScale === empty) {
            rememberedScale = androidx.compose.animation.core.Animatable(1.0f)
            composerImpl.updateRememberedValue(rememberedScale)
        }
        val scale = rememberedScale as androidx.compose.animation.core.Animatable<*, *>

        // The appear effect is rebuilt when shouldAnimate (16384) or messageId (256) reported a
        // change, when the seenMessages instance differs, or when either Animatable instance
        // differs.
        val appearInvalid = ((dirty and 0xe000) == 16384) or composerImpl.changedInstance(seenMessages) or
            ((dirty and 0x380) == 256) or composerImpl.changedInstance(alpha) or composerImpl.changedInstance(scale)
        var appearEffect = composerImpl.rememberedValue()
        if (appearInvalid || appearEffect === empty) {
            appearEffect = AppearAnimationEffect(shouldAnimate, seenMessages, messageId, alpha, scale, null)
            composerImpl.updateRememberedValue(appearEffect)
        }
        // The effect is keyed on shouldAnimate and the effect object, so toggling shouldAnimate
        // relaunches the appear animation.
        LaunchedEffect(composerImpl, shouldAnimate, appearEffect as Function2<*, *, *>)

        val companion = Modifier
        // The outer column fills the width with top arrangement and start alignment. Its only
        // child is the bubble row.
        val columnModifier = companion.fillMaxWidth(1.0f)
        val columnPolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start, composerImpl, 0
        )
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materializeModifier(columnModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash)
        val updateNode = androidx.compose.ui.node.g_2.a_2.k
        Updater<ComposeUiNode>(composerImpl).reconcile(updateNode)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)

        // Bubble aligned to the end, limited to 80% of the width
        val alignedModifier = HorizontalAlignElement(Alignment.End).fillMaxWidth(0.8f)
        // The item padding comes before the graphics layer in the chain, so the alpha and scale
        // transform covers the padded row.
        val paddedModifier = alignedModifier.padding(horizontal = style.itemHorizontalPadding, vertical = style.itemVerticalPadding)
        // The layer block is rebuilt only when the alpha or scale instance changes, and it is
        // otherwise reused between compositions.
        val layerInvalid = composerImpl.changedInstance(alpha) or composerImpl.changedInstance(scale)
        var layerBlock = composerImpl.rememberedValue()
        if (layerInvalid || layerBlock === empty) {
            layerBlock = GraphicsLayerBlock(0, alpha, scale)
            composerImpl.updateRememberedValue(layerBlock)
        }
        val rowModifier = paddedModifier.graphicsLayer(layerBlock as Function1<*, *>)
        // The row arranges its children toward the end, which places the bubble on the trailing
        // side within its 80% width.
        val rowPolicy = rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.End,
            Alignment.Top, composerImpl, 6
        )
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materializeModifier(rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setPolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        s1.m_2.a(rowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
        Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)

        // PositionRecorder is created once and writes the bubble's layout position into
        // bubblePosition each time the bubble is positioned.
        var positionCallback = composerImpl.rememberedValue()
        if (positionCallback === empty) {
            positionCallback = PositionRecorder(bubblePosition)
            composerImpl.updateRememberedValue(positionCallback)
        }
        val positionedModifier = companion.onGloballyPositioned(positionCallback as Function1<*, *>)
        // The press handler is created once and shares the bubblePosition, menuOffset and
        // isMenuVisible states. Because pointerInput is keyed on Unit, the handler is never
        // restarted and reads the current values through those states.
        var pressHandler = composerImpl.rememberedValue()
        if (pressHandler === empty) {
            pressHandler = LongPressHandler(bubblePosition, menuOffset, isMenuVisible)
            composerImpl.updateRememberedValue(pressHandler)
        }
        // onGloballyPositioned and pointerInput come first in the chain, so the recorded position
        // and the touch area cover the whole bubble, including its background and padding. The
        // padding after the background keeps the text inside the shape.
        val bubbleModifier = (positionedModifier.pointerInput(Unit,
                    pressHandler as PointerInputEventHandler
                ).background(style.outgoingMessageBackground, style.outgoingMessageShape)).padding(style.outgoingMessagePadding
        )
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materializeModifier(bubbleModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setPolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        s1.m_2.a(boxKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
        Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)

        // formatText has to be non-null, because the !! throws NullPointerException when it is
        // null.
        val formatted = formatText!!.invoke(text)
        Text(
            formatted, null, style.outgoingMessageTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            style.outgoingMessageTextStyle, composerImpl, 0, 0, 262138
        )
        // Three calls, matching the column, row and bubble box opened with startReusableNode() above.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endNode()

        // Reading isMenuVisible.value subscribes this scope, so showing or hiding the menu
        // recomposes it and switches between the two replace groups.
        if (isMenuVisible.value) {
            composerImpl.startReplaceGroup(-1584524143)
            val offset = menuOffset.value.a
            // The copy action is rebuilt when the clipboard instance differs or when text's slot
            // reports a change (2048), so it never holds an older message text.
            val copyInvalid = composerImpl.changedInstance(clipboard) or ((dirty and 0x1c00) == 2048)
            var copyAction = composerImpl.rememberedValue()
            if (copyInvalid || copyAction === empty) {
                copyAction = MultiActionLambda(clipboard, text, isMenuVisible, 1)
                composerImpl.updateRememberedValue(copyAction)
            }
            var dismissAction = composerImpl.rememberedValue()
            if (dismissAction === empty) {
                // The dismiss action depends only on the isMenuVisible state object, so it is
                // created once and reused.
                dismissAction = DismissMenuAction(isMenuVisible)
                composerImpl.updateRememberedValue(dismissAction)
            }
            showCopyMenu(offset, copyAction as () -> Unit, dismissAction as () -> Unit, composerImpl, 384)
        } else {
            // The empty branch still passes a key, so the endReplaceGroup() below is matched whether or not
            // the menu shows.
            composerImpl.startReplaceGroup(-1591536963)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }

    // MessageTextWithOverlayUpdate is handed the same six arguments and the original flags i, so
    // the bubble can be recomposed on its own.
    composerImpl.endRestartGroup()?.updateScope(MessageTextWithOverlayUpdate(
        style,
        formatText,
        messageId,
        text,
        shouldAnimate,
        seenMessages,
        i
    ))
}
