/*
 * Size-change callback that keeps the lower 32 bits of an IntSizeValue's packedSize, converts them
 * to dp through the DensityProvider and writes the result into widthState.
 */
package app.stories2;

import androidx.compose.runtime.MutableFloatState;
import app.ui.units.DensityProvider;
import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LowWordHeightHandler implements Function1
{
    public final DensityProvider density ;
    public final MutableFloatState widthState ;

public LowWordHeightHandler( DensityProvider density1, MutableFloatState state )
        {
        this.density=density1;
        this.widthState=state;
        }

@Override
public final Object invoke( Object p1 )
        {
        // lower 32 bits of the packed size
        final int lowWord = (int) ( ( ( IntSizeValue) p1 ).packedSize & 4294967295L );
        // For packedSize (300L << 32) | 200, the 0xFFFFFFFF mask leaves 200, so toDp(200) is
        // stored. A low word of 2^31 or more turns negative in the int cast.
        final float mutableFloatState2 = this.density.toDp( lowWord );
        this.widthState.setValue( mutableFloatState2 );
        return Unit.INSTANCE;
        }
}
