/*
 * Gives pooled objects a mutable in-pool flag, inside a holder class that cannot be instantiated.
 */
package app.pool;

/**
 * Holds the pool state a {@link FactoryPools.Poolable} reports.
 */
public final class PoolStateHolder {

    private PoolStateHolder() {
    }

    /**
     * Whether the object currently sits in its pool; FactoryPool sets it on release and clears it
     * on acquire.
     */
    public static final class PoolState {
        public boolean inPool;
    }
}
