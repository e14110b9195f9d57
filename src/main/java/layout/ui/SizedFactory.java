/*
 * On each invoke, builds a new FactoryProduct from a fresh ChatLabels of the stored width and
 * height plus the stored factory arguments. No instance is cached, so each call yields a distinct
 * product.
 */
package layout.ui;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;
import app.ui4.FactoryProduct;
import app.ui4.FactoryProduct.FactoryArgs;

public final class SizedFactory implements Function0 {

    public final int width;
    public final int height;
    public final FactoryProduct.Params factory;

    public SizedFactory(int i, int i2, FactoryArgs args) {
        this.width = i;
        this.height = i2;
        this.factory = args;
    }

    @Override
    public final Object invoke() {
        return new FactoryProduct(new ChatLabels(width, height), factory);
    }
}
