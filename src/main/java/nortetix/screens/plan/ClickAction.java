package nortetix.screens.plan;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nortetix.screens.CompletionItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action keyed by kind. Kind 0 reads first as the scope and second as a CompletionItem. Any
 * other kind reads first as a Function1 and second as the block it is called with.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        
        switch (k) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                CompletionItem state = (CompletionItem) second;
                CompletedPreviewSecondaryEffect effect = 
                    new CompletedPreviewSecondaryEffect(state, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                return Unit.INSTANCE;
            }
            
            default: {
                Function1 onIdValueChange = (Function1) first;
                PageContentProps.PageContentBlock block = 
                    (PageContentProps.PageContentBlock) second;
                // The callback is called once per click with the same captured block.
                onIdValueChange.invoke(block);
                return Unit.INSTANCE;
            }
        }
    }
}
