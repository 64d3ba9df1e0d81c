/*
 * Invocation handler for a dynamic proxy, where every call, with its method and arguments, is
 * answered by LockScreenOverlay.invokeProxy.
 */
package io.github.dalvilor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return LockScreenOverlay.invokeProxy(proxy, method, args);
    }
}
