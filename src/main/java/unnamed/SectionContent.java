/*
 * Stores the arguments of one sectionRow call so it can be replayed later with whatever composer
 * is passed in.
 */
package unnamed;

public final class SectionContent implements ColorChangeAction {
   public String title;
   public int value;
   public IntRange range;
   public String unit;
   public int step;
   public ClickAction onChange;
   public int changed;
   public int changedDefaults;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Integer)changedArg).intValue();
      // The boxed int argument is only unboxed. changed gets its lowest bit set before
      // updateChangedFlags, and changedDefaults passes through unchanged.
      SettingsWidgets.sectionRow(this.title, this.value, this.range, this.unit, this.step, this.onChange, (Composer)composer, CompositionImplKt.updateChangedFlags(this.changed | 1), this.changedDefaults);
      return Unit.INSTANCE;
   }
}
