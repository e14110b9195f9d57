/*
 * Copy action for a labelled value. On each invoke it starts a coroutine that hands value to
 * onCopy and writes label and value to the clipboard as one string. On older Android levels it
 * also starts a coroutine that shows copiedMessage through popupHostState. Both coroutines run in
 * scope, so invoke returns before either finishes.
 */
package weightchart;

import android.os.Build;

import androidx.compose.ui.text.AnnotatedString;

import app.livedata.PairFormatter;

import clipboard.TextClipboard;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardCopyAction implements Function0 {
    public final CoroutineScope scope;
    public final TextClipboard clipboard;
    public final String label;
    public final String value;
    public final Function1 onCopy;
    public final PopupHostState popupHostState;
    public final String copiedMessage;

    public ClipboardCopyAction(CoroutineScope scope, TextClipboard clipboard, String label, String value, Function1 onCopy, PopupHostState popupHostState, String copiedMessage) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.label = label;
        this.value = value;
        this.onCopy = onCopy;
        this.popupHostState = popupHostState;
        this.copiedMessage = copiedMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The launch only schedules the onCopy work, and the clipboard write below does not wait
        // for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightChartTooltipPopupPrimaryAction(this.onCopy, this.value, null));
        // The clipboard text is built by PairFormatter.format from label, a single space and
        // value, and is wrapped as an AnnotatedString.
        this.clipboard.setText(new AnnotatedString(PairFormatter.format(this.label, " ", this.value)));
        // Only on API level 32 and below
        if (Build.VERSION.SDK_INT <= 32) {
            // From API 33 the platform shows its own copy confirmation. On 32 and below, this
            // coroutine shows copiedMessage instead.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoLoadStagePrimaryAction(this.popupHostState, this.copiedMessage, null));
        }
        return Unit.INSTANCE;
    }
}
