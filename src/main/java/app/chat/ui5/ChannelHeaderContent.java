/*
 * Renders a channel header as one Compose row when invoked as a composable lambda with a Composer
 * and changed flags. The constructor captures every input, and invoke emits the row node and then
 * its children in order: an optional back button, LoadingIndicator renders at fixed widths between
 * items, the 36-sized channel image, ChannelTitle and a close IconButton, before closing the node.
 * The back button, image, title and close button each get their callbacks straight from the
 * captured fields, so clicks go back to whoever built this object.
 */
package app.chat.ui5;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import app.chat.image.ChannelImageKt;
import chat.ui.channel.ChannelComposables;
import app.compose.checks.Preconditions;
import app.compose.layout.FadeModifier;
import app.compose.layout.LoadingIndicator;
import app.compose.layout.PaddingModifiers;
import app.compose.layout.SizeModifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.scope.ComposerUpdater;
import androidx.compose.ui.platform.TestTagKt;
import app.ui.dialog.StreamBackButtonKt;

import com.jalvivo.workoutme.R;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

public final class ChannelHeaderContent implements Function2 {
    /**
     * Picks the leading branch in invoke: true emits the back button followed by a
     * LoadingIndicator render at width 26, false only a LoadingIndicator render at width 12.
     */
    public final boolean showBack;
    public final Function0 onBackClick;
    public final Channel channel;
    public final User user;
    public final Function0 onImageClick;
    /**
     * connectionState, members, listState and onItemClick are not read by the row itself; they are
     * handed unchanged to ChannelTitle.
     */
    public final ConnectionState connectionState;
    public final List members;
    public final app.chat.theme.ChannelColors listState;
    public final Function1 onItemClick;
    public final Function0 onClose;

    public ChannelHeaderContent(boolean showBack, Function0 onBackClick, Channel channel, User user, Function0 onImageClick, ConnectionState connectionState, List members, app.chat.theme.ChannelColors listState, Function1 onItemClick, Function0 onClose) {
        this.showBack = showBack;
        this.onBackClick = onBackClick;
        this.channel = channel;
        this.user = user;
        this.onImageClick = onImageClick;
        this.connectionState = connectionState;
        this.members = members;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = ((Number) object2).intValue();
        // The body runs unless the low two bits of flags equal 2 and the composer allows skipping;
        // for example flags 2 with skipping true jumps to skipToGroupEnd, while flags 0 or 3
        // always compose.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            // The row fills the full width with padding of 8, and its children are arranged from
            // the start and centred vertically.
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8, 0.0f, 2);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode$a nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one invalidApplier is called and the throw
            // stops the method before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Every child emitted between here and endNode becomes a child of this row, so all
            // children must stay between these two calls. A new node is created only while the
            // composer is inserting; on recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and the materialized modifier are
            // applied to the current node on each pass, before any child is emitted.
            ComposerUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.update(composer, androidx.compose.ui.node.g_2.a_2.k);
            ComposerUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            if (showBack) {
                // Distinct replace-group keys keep the slots of the two branches apart, so a
                // header built with the other showBack value replaces this group instead of
                // reusing its slots.
                composer.startReplaceGroup(-1360569914);
                StreamBackButtonKt.StreamBackButton(PainterResources_androidKt.painterResource(R.drawable.ic_back_black, composer, 0), this.onBackClick, null, composer, 8, 4);
                LoadingIndicator.render(composer, SizeModifiers.width(Modifier.Companion, 26));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1360331431);
                LoadingIndicator.render(composer, SizeModifiers.width(Modifier.Companion, 12));
                composer.endReplaceGroup();
            }
            Modifier imageModifier = TestTagKt.testTag(SizeModifiers.size(Modifier.Companion, 36), "ppChatCoachImage");
            Channel channel = this.channel;
            ChannelImageKt.ChannelImage(channel, this.user, imageModifier, null, null, null, false, null, null, channel.getName(), this.onImageClick, composer, 384, 0, 504);
            LoadingIndicator.render(composer, SizeModifiers.width(Modifier.Companion, 12));
            // The weight 1.0 handed to FadeModifier below is greater than zero, so this check
            // passes and nothing is thrown.
            if (!(1.0f > 0.0d)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ChannelComposables.ChannelTitle(channel, this.user, this.connectionState, new FadeModifier(true, 1.0f), this.members, this.listState, this.onItemClick, composer, 0);
            // The close button calls onClose and draws DefaultMessageComposables.defaultContent as
            // its content.
            IconButtonKt.IconButton(this.onClose, null, false, null, DefaultMessageComposables.defaultContent, composer, 24576, 14);
            // Closes the row node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
