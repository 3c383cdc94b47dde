package setcache

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LazySetHolder {
    private val cachedSet: ProvidableCompositionLocal<Set<CachedItem>?> = staticCompositionLocalOf(SetInitializer)

    /**
     * Provides access to the cached set holder.
     */
    fun getCachedSet(): ProvidableCompositionLocal<Set<CachedItem>?> {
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
