/*
 * Adapts saved fields into a two-argument suspend action: invoke treats its first argument as the
 * composer, sets bit 1 in flagsA, converts the result through Helpers.toFlags, and paints through
 * DelayedLayouts.paint, returning the unit value.
 */
package unnamed;

public final class DelayedInvoker implements SuspendAction {
   public DelayResolver resolver;
   public Disposable dispatcher;
   public Mapper mapper;
   public Content scope;
   public int flagsA;
   public int flagsB;

   @Override
   public final Object invoke(Object first, Object second) {
      DelayResolver resolver = this.resolver;
      Disposable dispatcher = this.dispatcher;
      Mapper mapper = this.mapper;
      Content scope = this.scope;
      int flagsA = this.flagsA;
      int flagsB = this.flagsB;
      Composer2 composer = (Composer2)first;
      ((Integer)second).getClass();
      // OR-ing with 1 sets the lowest bit before conversion; for example, a flagsA of 6 becomes 7.
      int flags = Helpers.toFlags(flagsA | 1);
      DelayedLayouts.paint(resolver, dispatcher, mapper, scope, composer, flags, flagsB);
      return UnitValue.INSTANCE;
   }
}
