/*
 * Replays NoticeCard.NoticeCard from a captured title, subtitle, message, color schema and icon
 * painter.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.Painter;

public final class ParamsNoticeComposable implements Function2 {
    public final String subtitle;
    public final String title;
    /**
     * The painter goes into the fifth argument slot of NoticeCard.
     */
    public final Painter icon;
    public final String message;
    public final NoticeColorSchema colorSchema;

    /**
     * The trailing int is not stored. The five other arguments are assigned directly and later
     * passed to NoticeCard in this same order.
     */
    public ParamsNoticeComposable(String title, String subtitle, String message, NoticeColorSchema colorSchema, Painter painter, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.colorSchema = colorSchema;
        this.icon = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded, so the notice always gets the fixed
        // RecomposeScopeImplKt.updateChangedFlags(32769) flags.
        NoticeCard.NoticeCard(this.title, this.subtitle, this.message, this.colorSchema, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
