package setcache

import p0.s1_2
import p0.u_2

object LazySetHolder {
    private val cachedSet: s1_2<Set<CachedItem>?> = u_2.d(SetInitializer)

    /**
     * Provides access to the cached set holder.
     */
    fun getCachedSet(): s1_2<Set<CachedItem>?> {
        // Every call returns the same holder instance, created once when this object initializes.
        return cachedSet
    }

    private object SetInitializer : () -> Set<CachedItem>? {
        // Supplies the default value, which is no set at all
        override fun invoke(): Set<CachedItem>? {
            return null
        }
    }
}
