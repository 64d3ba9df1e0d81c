/* Stand-in (UI toolkit): a text style: its font size (a packed sp value). */
package unnamed;

public final class TextSpec {
    public final long fontSize;
    public final TextSpec spanStyle = this;

    TextSpec(int sp) {
        this.fontSize = TextUnits.sp(sp);
    }
}
