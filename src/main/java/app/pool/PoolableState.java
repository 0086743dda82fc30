/*
 * Abstract base with no members; the nested Default adds the one mutable inPool flag, which is
 * false until set.
 */
package app.pool;

/**
 * The pool state of a Poolable; FactoryPool marks a Default state in or out of its pool.
 */
public abstract class PoolableState {

    public static final class Default extends PoolableState {
        public boolean inPool;
    }
}
