package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexScreenKt;
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * $r8$classId chooses the callee. With 0, value is cast to a List for BandConsentBlock, and any
 * other id casts it to SolreDexViewState for SolreDexScreen. A mismatched value throws
 * ClassCastException inside invoke.
 */
public final class SwitchContent implements Function2 {

    public final int $r8$classId;
    public final Object value;

    public SwitchContent(int changed, int $r8$classId, Object value) {
        this.$r8$classId = $r8$classId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($r8$classId) {
            case 0:
                {
                    List options = (List) value;
                    Composer composer = (Composer) p1;
                    BandConsentBlockKt.BandConsentBlock(options, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SolreDexViewState state = (SolreDexViewState) value;
                    Composer composer = (Composer) p1;
                    SolreDexScreenKt.SolreDexScreen(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
