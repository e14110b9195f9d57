/*
 * Size-change callback that takes the upper 32 bits of an IntSizeValue's packedSize, converts that
 * pixel count to dp through the DensityProvider and writes the result into the held
 * MutableFloatState.
 */
package app.stories2;

import androidx.compose.runtime.MutableFloatState;
import app.ui.units.DensityProvider;
import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HighWordHeightHandler implements Function1
{
    public final DensityProvider density ;
    public final MutableFloatState heightState ;


public HighWordHeightHandler( DensityProvider density1, MutableFloatState state )
        {
        this.density=density1;
        this.heightState=state;
        }

@Override
public final Object invoke( Object p1 )
        {
        // upper 32 bits of the packed size
        final int highWord = (int) ( ( (IntSizeValue) p1 ).packedSize >>32 );
        // For packedSize (300L << 32) | 200, highWord is 300, so toDp(300) is stored.
        final float mutableFloatState = this.density.toDp( highWord );
        this.heightState.setValue( mutableFloatState );
        return Unit.INSTANCE;
        }
}
