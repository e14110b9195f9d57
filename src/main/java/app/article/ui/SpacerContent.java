package app.article.ui;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ArticleImage with the int stored as height. The constructor's second argument is not
 * stored, and a fixed 1 goes to r3_2.b.
 */
public final class SpacerContent implements Function2 {

    public final int height;

    public SpacerContent(int num, int article) {
        this.height = num;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = ((Integer) o2).intValue();

        int color = this.height;
        int num2 = r3_2.b(1);
        ArticleImageKt.ArticleImage(color, composer, num2);
        return Unit.INSTANCE;
    }
}
