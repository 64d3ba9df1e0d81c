/*
 * Casts the layer to an Android View and applies alpha and one scale value to both axes, keeping
 * its proportions.
 */
package unnamed;

/** The home header's fade and scale layer. */
public final class FadeScaleLambda implements Callback {
    public float alpha;
    public float scale;


    @Override
    public Object apply(Object layer) {
        android.view.View view = (android.view.View) layer;
        view.setAlpha(alpha);
        view.setScaleX(scale);
        view.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
