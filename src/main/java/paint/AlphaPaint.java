/*
 * Porter-Duff Paint: the mode constructor enables anti-aliasing and installs the transfer mode,
 * setAlpha always converts through AlphaMath, and text locale changes are ignored.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import graphics.util.AlphaMath;

public final class AlphaPaint extends Paint {
    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        // Before API 30 the converted alpha goes into the colour's top byte, keeping the low 24
        // RGB bits: a converted alpha of 0x80 on 0xFFFF0000 gives 0x80FF0000.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor((AlphaMath.toAlpha(i) << 24) | (color & 16777215));
        } else {
            super.setAlpha(AlphaMath.toAlpha(i));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(@NonNull LocaleList localeList) {
    }

    public AlphaPaint() {
    }

    public AlphaPaint(int i) {
        super(i);
    }
}
