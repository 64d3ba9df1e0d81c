/*
 * Stores the arguments of one sectionRow call so it can be replayed later with whatever composer
 * is passed in.
 */
package unnamed;

public final class SectionContent implements ColorChangeAction {
   public String title;
   public int count;
   public IntRange state;
   public String label;
   public int flags;
   public ClickAction callback;
   public int changed;
   public int changedDefaults;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Integer)changedArg).intValue();
      // The boxed int argument is only unboxed. changed gets its lowest bit set before
      // updateChangedFlags, and changedDefaults passes through unchanged.
      SettingsWidgets.sectionRow(this.title, this.count, this.state, this.label, this.flags, this.callback, (Composer)composer, CompositionImplKt.updateChangedFlags(this.changed | 1), this.changedDefaults);
      return Unit.INSTANCE;
   }
}
