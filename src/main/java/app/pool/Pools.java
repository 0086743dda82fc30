package app.pool;

import android.util.Log;

/**
 * Utility class for creating Pool instances.
 */
public final class Pools {

  /**
   * Shared by every pool built in createPool. The cast to Resetter<T> there cannot fail at run
   * time, because reset never touches its argument.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Intentionally leaves the object unchanged.
    }
  };

  /**
   * Creates a new {@link androidx.core.util.Pools.SynchronizedPool} backed Pool with the given size, using the given {@link Factory}
   * to create new instances of the pooled class as necessary.
   *
   * @param size          The size of the pool.
   * @param factory       The factory to use to create new instances as necessary.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int size, Factory<T> factory) {
    // Pools made here never clear state on release. Only the inPool flag of a Poolable changes
    // between uses.
    return new FactoryPool<T>(new androidx.core.util.Pools.SynchronizedPool<T>(size), factory,
        (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
  }

  public interface Resetter<T> {
    void reset(T instance);
  }

  public interface Poolable {
    PoolableState getState();
  }

  /**
   * An interface that can be used to create new instances of a class to be used in a pool.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    public T create();
  }

  public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {

    public final androidx.core.util.Pools.Pool<T> delegate;

    public final Factory<T> factory;

    public final Resetter<T> resetter;

    public FactoryPool(androidx.core.util.Pools.Pool<T> delegate, Factory<T> factory,
                Resetter<T> resetter) {
      this.delegate = delegate;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Takes an instance from the pool, creating a new one when the pool is empty.
    @Override
    public T acquire() {
      // A null from the delegate leads to a fresh instance from the factory, so this method never
      // hands back null unless the factory does.
      T result = delegate.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // The state of every Poolable must be a PoolableState.Default. Any other state type throws
      // ClassCastException here and in release().
      if (result instanceof Poolable) {
        ((PoolableState.Default) ((Poolable) result).getState()).inPool = false;
      }
      return result;
    }

    // Resets the instance and hands it back to the pool.
    @Override
    public boolean release(T instance) {
      // The instance is marked as pooled before it is reset and offered to the delegate.
      if (instance instanceof Poolable) {
        ((PoolableState.Default) ((Poolable) instance).getState()).inPool = true;
      }
      resetter.reset(instance);
      return delegate.release(instance);
    }
  }
}
