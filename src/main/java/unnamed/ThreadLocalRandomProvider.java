/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator instead
 * of sharing one.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
