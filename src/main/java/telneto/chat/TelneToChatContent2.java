/*
 * Fragment content lambda that renders AudioRecordingContent from the fragment's view model state
 * and arguments, unless the composer lets it skip.
 */
package telneto.chat;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import runtime.StateCollector;

public final class TelneToChatContent2 implements Function2 {

    /**
     * Read on every composition for its viewModel and args, not only once at construction.
     */
    public final TelneToChatFragment fragment;
    public final CoroutineScope scope;

    public TelneToChatContent2(TelneToChatFragment telneToChatFragment, CoroutineScope coroutineScope) {
        this.fragment = telneToChatFragment;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The flag bits feed this check, e.g. flags 2 pass 0 and false; when it fails only
        // composer.skipToGroupEnd() runs and nothing is rendered.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            TelneToChatFragment telneToChatFragment = this.fragment;
            // The view model's stateFlow is collected as Compose state, so a new ChatViewState
            // recomposes this content. showBottomMenu from the fragment args becomes the third
            // argument, and the stored scope is passed through.
            AudioRecordingScreen.AudioRecordingContent((ChatViewState) StateCollector.collectAsState(((TelneToChatViewModel) telneToChatFragment.viewModel.getValue()).stateFlow, composer, 0).getValue(), this.scope, ((TelneToChatFragmentArgs) telneToChatFragment.args.getValue()).showBottomMenu, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
