/*
 * Builds a j0_2 from the layout info: g() with a() applied to its c field, f() with a() applied to
 * its d field, and whether c() reports CROSSED.
 */
package androidx.compose.foundation.text.selection;

public final class k0_2 implements o0_2 {
    @Override
    public final j0_2 a(y1_2 layoutInfo) {
        return new j0_2(layoutInfo.g().a(layoutInfo.g().c), layoutInfo.f().a(layoutInfo.f().d), layoutInfo.c() == CrossStatus.CROSSED);
    }
}
