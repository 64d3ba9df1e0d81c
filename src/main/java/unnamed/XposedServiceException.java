/*
 * Unchecked exception for service failures, offering the usual RuntimeException constructors.
 */
package unnamed;

import android.os.RemoteException;

public final class XposedServiceException extends RuntimeException {
   /**
    * Keeps the binder RemoteException as the cause, under a fixed message.
    */
   public XposedServiceException(RemoteException remoteException) {
      super("Xposed service error", remoteException);
   }

   public XposedServiceException() {
      super();
   }

   public XposedServiceException(String string) {
      super(string);
   }

   public XposedServiceException(String string, Throwable throwable) {
      super(string, throwable);
   }

   public XposedServiceException(Throwable throwable) {
      super(throwable);
   }
}
