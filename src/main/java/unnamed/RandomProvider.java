/*
 * Picks one shared RandomSource when the class is initialised. It is a RandomWrapper with a Logger
 * when VersionInfo.sdkVersion is known and below 34, and a ThreadLocalRandomProvider otherwise,
 * including when the version is null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RandomProvider {
    public static final RandomSource randomSource;

    static {
        RandomSource source;
        Integer sdkLevel = VersionInfo.sdkVersion;
        
        
        if (sdkLevel != null && sdkLevel.intValue() < 34) {
            RandomWrapper instance = new RandomWrapper();
            source = instance;
            instance.logger = new Logger(1);
            VarHandle.storeStoreFence();
        } else {
            source = new ThreadLocalRandomProvider();
        }

        randomSource = source;
    }

    public RandomProvider() {}

    public RandomProvider(int ignored) {}
}
