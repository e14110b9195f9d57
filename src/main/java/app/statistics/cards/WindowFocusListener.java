package app.statistics.cards;

import android.view.ViewTreeObserver;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsListenerEffect;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;

import app.compose.scope.v1_2;

/**
 * Runs a statistics effect only when the window gains focus. Each gain builds a new
 * StatisticsListenerEffect with the captured source and holder.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final ng2.m0_2 viewModelScope;

    public final OpenStatisticsSource source;

    public final v1_2 stateHolder;

    public WindowFocusListener(ng2.m0_2 viewModelScope, OpenStatisticsSource source, v1_2 stateHolder) {
        this.viewModelScope = viewModelScope;
        this.source = source;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus does nothing.
        if (!hasFocus) return;
        StatisticsListenerEffect vmBlock = new StatisticsListenerEffect(this.source, this.stateHolder, null);
        ng2.g_2.c(this.viewModelScope, null, null, vmBlock, 3);
    }
}
