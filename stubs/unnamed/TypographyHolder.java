/* Stand-in (UI toolkit): the typography as a state of text styles. */
package unnamed;

public final class TypographyHolder {
    public final MutableState styles = new MutableState(new TextStyles());
}
