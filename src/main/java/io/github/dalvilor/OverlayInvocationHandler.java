/*
 * Routes every call on a dynamic proxy, with its Method and arguments, to
 * LockScreenOverlay.handleProxyCall and returns that result.
 */
package io.github.dalvilor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class OverlayInvocationHandler implements InvocationHandler {
  @Override public final Object invoke(Object proxy, Method m, Object[] a) { return LockScreenOverlay.handleProxyCall(proxy, m, a); } }
