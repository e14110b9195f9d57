package syvimex

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes GlobalState, remapped through mapper, as a GenderState flow for the screen.
 */
public class GenderViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> GenderState,
) : MappedStateViewModel<GlobalState, GenderState>(stateFlow, mapper)
