package app.stories2;

import app.compose.scope.FloatState;
import app.ui.units.DensityProvider;
import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LowWordWidthHandler implements Function1
{
    public final DensityProvider density ;
    public final FloatState widthState ;


    public LowWordWidthHandler( DensityProvider density1, FloatState state )
        {
            this.density=density1;
            this.widthState=state;
        }

    @Override
    public final Object invoke( Object p1 )
    {
        // lower 32 bits of the packed size
        final int lowWord = (int) ( ( ( IntSizeValue ) p1 ).packedSize & 4294967295L );
        final float mutableFloatState2 = this.density.toDp( lowWord );
        this.widthState.setValue( mutableFloatState2 );
        return Unit.a;
    }
}
