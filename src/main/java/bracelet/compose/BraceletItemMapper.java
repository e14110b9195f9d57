/*
 * Maps a list index to the id of the issue at that position in the captured view state's issue
 * list.
 */
package bracelet.compose;

import kotlin.jvm.functions.Function1;

public final class BraceletItemMapper implements Function1 {
    public final HelpIssuesViewState module;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        HelpIssuesViewState helpIssuesViewState = this.module;
        // List.get throws on an index outside issues; no bounds check is made here.
        return helpIssuesViewState.issues.get(intValue).id;
    }

    public BraceletItemMapper(HelpIssuesViewState helpIssuesViewState) {
        this.module = helpIssuesViewState;
    }
}
