/*
 * Mapper whose transform returns each element unchanged after NullChecks.check on it.
 */
package unnamed;

public final class NonNullMapper extends MapperBase {
    public NonNullMapper(Completion completion) { super(completion); }

    @Override
    public final Object transform(Object e) {
        NullChecks.check(e);
        return e;
    }
}
