/* Stand-in (UI toolkit): the fill of a vector path (a solid colour). */
package unnamed;

public final class AnimSpec {
    final Anim color;

    public AnimSpec(Anim color) {
        this.color = color;
    }
}
