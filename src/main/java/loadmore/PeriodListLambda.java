/*
 * Packs two unrelated no-argument callbacks into one class. One is a load-more check over a page
 * list; the other is a coroutine launch for a DalnoLor view state. The check reads the page size
 * and an entry index, asks the Function0 argument for a count, and compares the index with size
 * minus that count.
 */
package loadmore;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.prilafen.DalnoLorScreenEffect4;

import app.ui.modifier.PageList;
import app.ui.modifier.PageEntry;
import app.ui.modifier.ChatLabels;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 reports whether more should be loaded; any other kind launches
 * DalnoLorScreenEffect4. owner and argument must match the casts for the kind, or invoke
 * throws ClassCastException.
 */
public final class PeriodListLambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public PeriodListLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatLabels chatLabels = (ChatLabels) this.owner;
                Function0 function0 = (Function0) this.argument;
                PageList pages = chatLabels.getPages();
                int size = pages.getSize();
                // If CollectionsKt.i0 yields null, the index falls back to -1. That value cannot
                // pass the check, because size > intValue keeps size - intValue - 1 at 0 or more.
                PageEntry pageEntry = (PageEntry) CollectionsKt.i0(pages.getEntries());
                int index = pageEntry != null ? pageEntry.getIndex() : -1;
                // The count is fetched fresh on each invoke.
                int intValue = ((Number) function0.invoke()).intValue();
                // true once the item index has passed the load-more threshold
                boolean z = false;
                // Example: size 20 and count 5 give threshold 14, so index 15 returns true and
                // index 14 returns false. Size 0, or a count of 20 or more, returns false.
                if (size > 0 && size > intValue && index > (size - intValue) - 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                DalnoLorViewState dalnoLorViewState = (DalnoLorViewState) this.argument;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalnoLorScreenEffect4(dalnoLorViewState, null));
                return Unit.INSTANCE;
        }
    }
}
