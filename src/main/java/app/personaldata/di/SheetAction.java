package app.personaldata.di;

import androidx.lifecycle.ViewModelKt;

import app.personaldata.RemovePersonalDataState;
import app.ui.chat.ChatMessageHandler;

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataRequestBottomSheet;

import kotlinx.coroutines.BuildersKt;

import delegates.LazyDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The id passed at construction selects the action. Id 0 confirms personal-data removal from a
 * request sheet. Every other id treats the target as a ChatMessageHandler and forwards to its
 * listener. The target's type must match the id, or the cast throws ClassCastException.
 */
public final class SheetAction implements Function0 {

    public final int $r8$classId;
    public final Object target;

    public SheetAction(int $r8$classId, Object target) {
        this.$r8$classId = $r8$classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                {
                    RemovePersonalDataRequestBottomSheet sheet = (RemovePersonalDataRequestBottomSheet) target;
                    // The view model is resolved through the sheet's lazy delegate, so the first
                    // use creates it.
                    RemoveAllDialogViewModel viewModel = (RemoveAllDialogViewModel) ((LazyDelegate) sheet.viewModel$delegate).getValue();
                    RemovePersonalDataState.ConfirmRemovePersonalData action = RemovePersonalDataState.ConfirmRemovePersonalData.INSTANCE;
                    // The ConfirmRemovePersonalData dispatch runs in the view model's scope, so
                    // dismissing the sheet on the next line does not cancel it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchStateContinuation(viewModel, action, null));
                    sheet.dismiss();
                    return Unit.INSTANCE;
                }
            default:
                ((ChatMessageHandler) target).listener.onAction();
                return Unit.INSTANCE;
        }
    }
}
