/*
 * Creates one shared ValueProvider over a DefaultFactory built with argument 2 when the class
 * initializes.
 */
package unnamed;

public abstract class DispatcherHolder {
   public static final ValueProvider defaultDispatcher;

   static {
      DefaultFactory factory = new DefaultFactory(2);
      defaultDispatcher = new ValueProvider(factory);
   }
}
