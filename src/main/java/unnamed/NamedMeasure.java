/*
 * Named value that builds two RulerSets from its name, one for the plain name and one for the name
 * followed by " maximum"; toString returns the name.
 */
package unnamed;

public final class NamedMeasure implements NamedValue {

    public final String name;

    public final RulerSet rulers;

    public final RulerSet maxRulers;

    public NamedMeasure(String name) {
        this.name = name;
        this.rulers = ComparableKt.createRulers(name);
        this.maxRulers = ComparableKt.createRulers(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
