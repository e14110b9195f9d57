/*
 * Click action that writes a captured int into a MutableState and then reports that int, with the
 * captured props, to the onSelect callback.
 */
package app.article.answers;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the selected value in the state and passes it to the onSelect callback.
 */
public final class SetValueAction implements Function0 {
    public final int value;
    public final Function2 onSelect;
    public final PageContentProps.TextProps props;
    public final MutableState state;

    public SetValueAction(
            int intValue,
            Function2 onSelectCallback,
            PageContentProps.TextProps props,
            MutableState state
    ) {
        this.value = intValue;
        this.onSelect = onSelectCallback;
        this.props = props;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is set before the callback runs, so anything read from state inside onSelect
        // already sees the new value.
        this.state.setValue(this.value);
        // The int is boxed because Function2 takes Object arguments.
        this.onSelect.invoke(this.props, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
