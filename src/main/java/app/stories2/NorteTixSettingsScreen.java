/*
 * Composable lambda for the program settings screen. Unless the group can be skipped, it opens a
 * full-width, inset-padded column layout node. Inside that node it emits, in order, a top app bar
 * with a back icon, a program header built from an ImageSource.Resource of flags plus the model's
 * program info and stages, a settings list driven by a remembered coroutine scope, and a
 * reset-progress button, then closes the node. When the changed bits equal 2 and the composer is
 * skipping, it skips to the group end instead. Both paths return Unit.
 */
package app.stories2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import app.appbar.TopAppBarKt;
import app.compose.layout.InsetsHolder;
import app.compose.layout.InsetsModifiers;
import app.compose.layout.PaddingModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.Updater;
import app.compose.settings.ProgramStagesViewState;
import kotlinx.coroutines.CoroutineScope;
import app.imagesource.ImageSource;
import app.nortetix.calendar.ProgramOverviewComposables;
import app.ui.components3.NavAction;

import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem;
import androidx.compose.runtime.ComposablesKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

public final class NorteTixSettingsScreen implements Function2
{
    /**
     * Passed unchanged to ImageSource.Resource for the header image.
     */
    public final int flags ;
    /**
     * Supplies stages, programInfo, sectionTitle and settingsItems. The field is final, so showing
     * a different model needs a new instance of this lambda.
     */
    public final ProgramViewState.ProgramSettings model ;

    public NorteTixSettingsScreen( int flags, ProgramViewState.ProgramSettings model1 )
    {
        this.flags = flags;
        this.model = model1;
    }

    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        final int changed = ( ( Integer ) p2 ).intValue();
        // Only the low two bits of changed decide skipping. A changed of 6 gives 6 & 3 = 2, so a
        // skipping composer jumps past the group; a changed of 3 or 0 always composes.
        if( (( changed & 0x3 ) != 2 || !composer.getSkipping()) )
        {
            // Column node holding the top bar, program header, settings list and reset button
            final Modifier.Companion modifierCompanion = Modifier.Companion;
            final Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth( modifierCompanion, 1.0F );
            final WeakHashMap<View, InsetsHolder> viewHolders = InsetsHolder.viewHolders;
            // The fillMaxWidth modifier is padded with the insets from
            // InsetsHolder.Companion.current(composer), so the column's content sits inside those
            // insets.
            final Modifier insetModifier = InsetsModifiers.insetsPadding( modifier, InsetsHolder.Companion.current( composer ).insets );
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy( androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.AlignmentCompanion.start, composer, 0 );
            // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v >>> 32)),
            // the form Updater.setCompositeHash takes.
            final int compositeKeyHash = Long.hashCode( composer.getCompoundKeyHash() );
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed parts of the inset modifier against this
            // composer before the modifier is set on the node.
            final Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier( composer, insetModifier );
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final LayoutNode$a nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() returns null, the method does not continue: ComposablesKt.invalidApplier() runs, and if
            // it returns, throw null raises NullPointerException.
            if( composer.getApplier() == null )
            {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor. On
            // recomposition the existing node is reused, so the Updater calls below only rewrite
            // values that changed.
            if( composer.getInserting() )
            {
                composer.createNode( nodeConstructor );
            }
            else
            {
                composer.useNode();
            }
            // These setters run after the branch above and before the top bar is emitted, so every
            // child below falls between composer.startReusableNode() and composer.endNode().
            Updater.set( composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy() );
            Updater.set( composer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals() );
            Updater.setCompositeHash( composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash() );
            Updater.init( composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion() );
            Updater.set( composer, composed, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier() );
            TopAppBarKt.TopAppBar( null,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource( com.jalvivo.workoutme.R.string.personal_program_settings_title, new Object[0], composer , 0), 0L,
                    0,
                    new NavAction.Icon( androidx.compose.ui.res.PainterResources_androidKt.painterResource( com.jalvivo.workoutme.R.drawable.ic_back, composer, 0 ),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource( com.jalvivo.workoutme.R.string.common_back_button, new Object[0], composer , 0), null, false,
                    null, null, null, 124 ), null, null, 0L, null, composer, 32768, 493 );
            // The header image comes from flags, and the header's other data from the model's
            // programInfo and stages.
            final ImageSource.Resource image = new ImageSource.Resource( flags );
            final ProgramViewState.ProgramSettings settings = model;
            final ProgramStagesViewState stages = settings.stages;
            ProgramOverviewComposables.ProgramHeader( image, settings.programInfo, stages, composer, 512 );
            final String sectionTitle = settings.sectionTitle;
            final List<SettingsItem> settingsItems = settings.settingsItems;
            // A new scope is built only when composer.rememberedValue() yields Composer.Companion.getEmpty(). Any other stored
            // object is cast to CoroutineScope below and must be one.
            Object scope = composer.rememberedValue();
            if( scope == Composer.Companion.getEmpty() )
            {
                // Once stored with updateRememberedValue, the scope comes back from
                // rememberedValue on later recompositions, so the settings list keeps receiving
                // the same scope.
                scope = ComposeRememberHelpersKt.createCompositionScope( kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer );
                composer.updateRememberedValue( scope );
            }
            // The list's modifier fills the width, then gets paddingEach with 32 as its second
            // value and paddingSymmetric with 20 as its first value.
            ProgramOverviewComposables.SettingsList( sectionTitle, settingsItems, ( CoroutineScope ) scope,
                    PaddingModifiers.paddingSymmetric( PaddingModifiers.paddingEach( androidx.compose.foundation.layout.SizeKt.fillMaxWidth( modifierCompanion, 1.0F ), 0.0F, 32, 0.0F, 0.0F, 13 ), 20, 0.0F, 2 ),
                    composer, 3072 );
            // Emitted last, so the reset button follows the settings list in the column.
            ProgramOverviewComposables.ResetProgressButton( 0, 1, composer, null );
            // No statement between composer.startReusableNode() and this call returns, so composer.endNode() is reached
            // whenever this branch completes.
            composer.endNode();
        }
        else
        {
            // Skipping leaves this group's earlier output in place, and no child composables are
            // called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
