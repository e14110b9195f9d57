/*
 * Composable content that emits one column layout node and fills it with the portrait video
 * player, plus an AiFeaturedVideo block for AI videos. On each composition it reads the playing
 * and visibility MutableStates, remembers three callbacks built from them and the captured scope,
 * and passes everything to CourseVideoScreens.PortraitVideoPlayer. The order must stay fixed: node
 * start, setters, content, then node end. The composer records each step by position, and
 * remembered values are matched by their call order on every pass.
 */
package app.course.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import steps.dashboard.ModeStateUpdater;
import app.compose.scope.ComposerUpdater;
import androidx.compose.ui.Alignment;

public final class VideoPlayerContent implements Function2 {
    public final PageContentProps $video;
    public final MutableState $visible$delegate;
    public final CoroutineScope $scope;
    public final MutableState $playing$delegate;
    public final MutableIntState $onContinue;

    public VideoPlayerContent(PageContentProps video, MutableState visibleDelegate, CoroutineScope scope, MutableState playingDelegate, MutableIntState onContinue) {
        this.$video = video;
        this.$visible$delegate = visibleDelegate;
        this.$scope = scope;
        this.$playing$delegate = playingDelegate;
        this.$onContinue = onContinue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to
        // the group end, while changed 0 or 1 always recomposes.
        if (((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping())) {
            // A top arrangement with the horizontal alignment value stacks children vertically.
            // This measure policy is set on the node below.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.AlignmentCompanion.horizontal, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // Without an applier nothing can be emitted, so the else branch calls
            // ComposablesKt.invalidApplier and throws.
            if (composer.getApplier() != null) {
                LayoutNode$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created only while inserting; on later passes the existing node is
                // reused in place.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Pushes the measure policy, resolved locals, key hash and modifier onto the node
                // through ComposerUpdater, in this fixed order, before any child is composed.
                ComposerUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUpdater.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerUpdater.setInt(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerUpdater.update(composer, androidx.compose.ui.node.g_2.a_2.k);
                ComposerUpdater.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                PageContentProps pageContentProps = this.$video;
                // This cast throws ClassCastException unless the captured content is a
                // PageContentProps.Video.
                PageContentProps.Video video = (PageContentProps.Video) pageContentProps;
                MutableState playingState = this.$playing$delegate;
                boolean isPlaying = ((Boolean) playingState.getValue()).booleanValue();
                MutableState visibleState = this.$visible$delegate;
                boolean isVisible = ((Boolean) visibleState.getValue()).booleanValue();
                // This callback is built only when the slot is empty, so later passes reuse the
                // same ModeStateUpdater tied to onContinue.
                Object rememberedIncrement = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedIncrement == empty) {
                    rememberedIncrement = new ModeStateUpdater(2, this.$onContinue);
                    composer.updateRememberedValue(rememberedIncrement);
                }
                Function0 onIncrement = (Function0) rememberedIncrement;
                // The toggle is rebuilt on first composition or when visibleState differs from the
                // value recorded on the last pass. A different playingState alone does not rebuild
                // it.
                boolean visibleChanged = composer.changed(visibleState);
                Object rememberedToggle = composer.rememberedValue();
                if (visibleChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleIfNotShownAction(visibleState, playingState);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function0 onToggle = (Function0) rememberedToggle;
                CoroutineScope coroutineScope = this.$scope;
                // Using a single | instead of || makes all three checks run on every pass, which
                // keeps the composer's recorded slots in the same order. Any one change rebuilds
                // OpenScreenAction.
                boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(pageContentProps) | composer.changed(visibleState);
                Object rememberedOpen = composer.rememberedValue();
                if (inputsChanged || rememberedOpen == empty) {
                    rememberedOpen = new OpenScreenAction(coroutineScope, pageContentProps, visibleState);
                    composer.updateRememberedValue(rememberedOpen);
                }
                // isVisible goes in the third position, followed by the three remembered callbacks
                // in increment, toggle, open order.
                CourseVideoScreens.PortraitVideoPlayer(video, isPlaying, isVisible, onIncrement, onToggle, (Function0) rememberedOpen, composer, 3080);
                // Each branch passes its own constant to composer.startReplaceGroup; only the AI branch adds
                // AiFeaturedVideo, with a null modifier.
                if (video.type == PageContentProps.Video.Type.AI) {
                    composer.startReplaceGroup(-1491252056);
                    CourseVideoScreens.AiFeaturedVideo(null, composer, 0);
                } else {
                    composer.startReplaceGroup(-1496435504);
                }
                // This closes the group opened in either branch, and endNode then closes the node
                // begun with startReusableNode. Dropping either call leaves the composer
                // unbalanced.
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // On a skipped pass nothing is emitted or read, so the previous node and the
            // remembered callbacks stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
