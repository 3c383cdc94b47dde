package setcache

/**
 * One entry of the set that LazySetHolder provides.
 */
class CachedItem
