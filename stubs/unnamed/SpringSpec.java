/* Stand-in (UI toolkit): an animation spec (animations end at once under the stand-in). */
package unnamed;

public final class SpringSpec {
    SpringSpec() {
    }
}
