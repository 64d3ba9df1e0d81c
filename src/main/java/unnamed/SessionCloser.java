/*
 * A Closer whose close ends the held session with the unit value; session must be set before close
 * is called.
 */
package unnamed;

public final class SessionCloser implements Closer {
   public Session session;

   @Override
   public final void close() {
      this.session.end(UnitValue.INSTANCE);
   }
}
