/*
 * A submit callback for a copy action. It launches CopyCallbackBlock with the text, stores the
 * prefix, a space and the text in the dialog state as an AnnotatedString, and, on API levels up to
 * 32, also launches CopiedPopupBlock with the message. Both launches use the same scope and drop
 * their Jobs, so the dialog text is set without waiting for either block.
 */
package band.settings;

import android.os.Build;

import app.livedata.PairFormatter;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import dialogs.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupSubmitAction implements Function0 {
    public final CoroutineScope $actionsScope;
    public final DialogState $this_with;
    public final String $prefix;
    public final String $text;
    public final Function1 $onCopied;
    public final PopupHostState $config;
    public final String $message;
    
    public PopupSubmitAction(final CoroutineScope $actionsScope, final DialogState $this_with, final String $prefix, final String $text, final Function1 $onCopied, final PopupHostState $config, final String $message) {
        this.$actionsScope = $actionsScope;
        this.$this_with = $this_with;
        this.$prefix = $prefix;
        this.$text = $text;
        this.$onCopied = $onCopied;
        this.$config = $config;
        this.$message = $message;
    }
    
    @Override
    public final Object invoke() {
        String text;
        // text is assigned inside the constructor call, so the same value feeds both the copy
        // block and the annotated string below.
        CopyCallbackBlock block = new CopyCallbackBlock(this.$onCopied, text = this.$text, null);
        CoroutineScope scope = this.$actionsScope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        // The string is built with PairFormatter.concat from the prefix, a single space and the
        // same text given to the copy block.
        androidx.compose.ui.text.AnnotatedString annotated = new androidx.compose.ui.text.AnnotatedString(PairFormatter.concat(this.$prefix, " ", text));
        this.$this_with.setText(annotated);
        // Newer Android versions show their own confirmation after a clipboard copy
        if (Build.VERSION.SDK_INT <= 32) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopiedPopupBlock(this.$config, this.$message, null));
        }
        return Unit.INSTANCE;
    }
}
