package firmwareupdate.contents;

import androidx.compose.material.c7_2;
import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.j1_2;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.node.g_2$a_2$a;
import androidx.compose.ui.node.g_2$a_2$b;
import androidx.compose.ui.node.g_2$a_2$e;
import androidx.compose.ui.node.g_2$a_2$f;
import androidx.compose.ui.node.g_2$a_2$g;
import androidx.compose.ui.text.t3_2;

import app.actions.UpdateState;
import app.colors.AppColors;
import app.compose.draw.DrawModifiers;
import app.compose.scope.ComposerUpdater;
import app.theme.LocaleTheme;
import app.health.util.Typography;

import com.google.android.gms.measurement.internal.q2_2;

import h4.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import x1.f4_2;
import x1.z2_2;

import app.compose.scope.n2_2;
import app.compose.scope.s4_2;
import app.compose.scope.x4_2;

/**
 * Content lambda over (showIcon, composer, changed flags). It draws either the download icon or a
 * 120-size circular indicator with the localized value and a "%" sign from the captured
 * UpdateInProgress.
 */
public final class FirmwareProgressLambda implements Function3 {
    public final UpdateState.UpdateInProgress state;

    public FirmwareProgressLambda(UpdateState.UpdateInProgress updateInProgress) {
        state = updateInProgress;
    }

    @Override
    public final Object invoke(Object flag, Object composerObject, Object changedObject) {
        boolean showIcon = (Boolean) flag;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When bits under mask 6 are unset, the caller gave no change info for showIcon. The
        // composer compares it with the last value: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            changed |= composer.r(showIcon) ? 4 : 2;
        }
        // Skip only when showIcon is reported unchanged and the bits under 0x13 equal 18. Then
        // composer.m() keeps the previous output.
        if (composer.B(changed & 1, (changed & 0x13) != 18)) {
            if (showIcon) {
                // Each branch uses its own group key so the two layouts never share slot state.
                // Every q() must be closed by the matching n().
                composer.q(-1425339503);
                s4_2 colorsLocal = LocaleTheme.colorsLocal;
                UpToDateIconKt.UpToDateIcon(80.0F, 120.0F, com.jalvivo.workoutme.R.drawable.ic_download_filled,
                        ((AppColors) composer.z(colorsLocal)).getIconTint(),
                        ((AppColors) composer.z(colorsLocal)).getIconBackground(), composer, 54);
                composer.n();
            } else {
                composer.q(-1424938704);
                // Box node holding the circular indicator and the value row
                j1_2 boxPolicy = x1.p_2.d(l3.e_2.a_2.e, false);
                int keyHash = Long.hashCode(composer.f());
                n2_2 localMap = composer.g();
                Modifier.a_2 emptyModifier = Modifier.a_2.b;
                Modifier boxModifier = androidx.compose.ui.c_2.c(composer, emptyModifier);
                LayoutNode$a nodeFactory = androidx.compose.ui.node.g_2.a_2.b_6;
                // A node can only be emitted when composer.y() is non-null. Otherwise this throws
                // before any node is started.
                if (composer.y() == null) {
                    q2_2.a();
                    throw null;
                }
                composer.l();
                // While inserting, a new node is created with nodeFactory. On recomposition the
                // existing node is reused instead.
                if (composer.w()) {
                    composer.L(nodeFactory);
                } else {
                    composer.h();
                }
                g_2$a_2$e setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.g_4;
                x4_2.c(composer, boxPolicy, setMeasurePolicy);
                g_2$a_2$g setLocalMap = androidx.compose.ui.node.g_2.a_2.f_4;
                x4_2.c(composer, localMap, setLocalMap);
                Integer boxedKeyHash = keyHash;
                g_2$a_2$b setKeyHash = androidx.compose.ui.node.g_2.a_2.j;
                x4_2.a(composer, boxedKeyHash, setKeyHash);
                g_2$a_2$a applyOnAttach = androidx.compose.ui.node.g_2.a_2.k;
                x4_2.b(composer, applyOnAttach);
                g_2$a_2$f setModifier = androidx.compose.ui.node.g_2.a_2.d_5;
                x4_2.c(composer, boxModifier, setModifier);
                UpdateState.UpdateInProgress progressState = state;
                float progress = progressState.progress;
                s4_2 colorsLocal = LocaleTheme.colorsLocal;
                c7_2.a(progress, 4, 1, 3120, 0, ((AppColors) composer.z(colorsLocal)).getProgressIndicator(),
                        ((AppColors) composer.z(colorsLocal)).getProgressTrack(), composer,
                        v3_2.a(DrawModifiers.decorate(z2_2.o(emptyModifier, 120)), "firmwareUpdateProgressTestTag"));
                // Row node with the progress value and the percent sign
                androidx.compose.foundation.layout.k_2 rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.a_2.a,
                        l3.e_2.a_2.j, composer, 0);
                int rowKeyHash = Long.hashCode(composer.f());
                n2_2 rowLocalMap = composer.g();
                Modifier rowModifier = androidx.compose.ui.c_2.c(composer, emptyModifier);
                if (composer.y() == null) {
                    q2_2.a();
                    throw null;
                }
                composer.l();
                if (composer.w()) {
                    composer.L(nodeFactory);
                } else {
                    composer.h();
                }
                // The row reuses the box's node factory and setters, applied in the same order.
                x4_2.c(composer, rowPolicy, setMeasurePolicy);
                x4_2.c(composer, rowLocalMap, setLocalMap);
                ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
                x4_2.c(composer, rowModifier, setModifier);
                String progressText = progressState.progressLocalized;
                long valueColor = ((AppColors) composer.z(colorsLocal)).getProgressText();
                s4_2 typographyLocal = LocaleTheme.typography;
                t3_2 valueStyle = ((Typography) composer.z(typographyLocal)).monoMedium;
                androidx.compose.ui.layout.q_2 baseline = androidx.compose.ui.layout.b_2.a_7;
                // The value and the "%" share one test tag and the same baseline argument.
                fd_2.b(progressText, v3_2.a(new f4_2(baseline), "firmwareUpdateProgressValueTestTag"), valueColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, valueStyle, composer, 0, 0, 65528);
                long percentColor = ((AppColors) composer.z(colorsLocal)).getProgressText();
                t3_2 percentStyle = ((Typography) composer.z(typographyLocal)).monoSmall;
                fd_2.b("%", v3_2.a(new f4_2(baseline), "firmwareUpdateProgressValueTestTag"), percentColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, percentStyle, composer, 6, 0, 65528);
                // The first i() closes the row and the second closes the box. They must mirror the
                // two node starts.
                composer.i();
                composer.i();
                composer.n();
            }
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
