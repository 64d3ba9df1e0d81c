/*
 * Attaches an optional effect to a modifier chain: a null effect returns the modifier unchanged,
 * and a non-null one is wrapped in a node and appended with then.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ConditionalModifier {
   public static final Spec emptyModifier = Helpers.lazyValue(new ValueFactory(22));

   public static final UiModifier applyModifier(UiModifier modifier, LayoutScope scope, ModifierEffect effect) {
      if (effect == null) {
         return modifier;
      }

      if (effect instanceof ModifierEffect) {
         ApplyNode node = new ApplyNode();
         node.scope = scope;
         node.effect = effect;
         // The fence publishes the node's scope and effect before the node joins the chain.
         VarHandle.storeStoreFence();
         return modifier.then(node);
      }

      TraceElement trace = new TraceElement(5);
      trace.source = effect;
      VarHandle.storeStoreFence();
      Chain chain = new Chain();
      chain.element = trace;
      VarHandle.storeStoreFence();
      return modifier.then(chain);
   }
}
