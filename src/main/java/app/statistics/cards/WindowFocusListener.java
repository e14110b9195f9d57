/*
 * Window focus listener that, each time the window gains focus, launches a
 * StatisticsListenerEffect in the captured scope with the captured source and MutableState.
 */
package app.statistics.cards;

import android.view.ViewTreeObserver;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsListenerEffect;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;

import androidx.compose.runtime.MutableState;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final kotlinx.coroutines.CoroutineScope viewModelScope;

    public final OpenStatisticsSource source;

    public final MutableState stateHolder;

    public WindowFocusListener(kotlinx.coroutines.CoroutineScope viewModelScope, OpenStatisticsSource source, MutableState stateHolder) {
        this.viewModelScope = viewModelScope;
        this.source = source;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus does nothing; only a gain starts work.
        if (!hasFocus) return;
        StatisticsListenerEffect vmBlock = new StatisticsListenerEffect(this.source, this.stateHolder, null);
        // Each regain starts another independent coroutine. The Job is dropped, so earlier
        // coroutines are not cancelled here.
        kotlinx.coroutines.BuildersKt.launch(this.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, vmBlock);
    }
}
