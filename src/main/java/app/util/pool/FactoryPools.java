/*
 * Builds object pools that create instances on demand and track each Poolable's released state.
 * createPool wraps a thread-safe androidx SynchronizedPool of the given size in a FactoryPool with
 * a no-op resetter. acquire takes an instance from the delegate or makes a new one through the
 * Factory, and clears its verifier's released flag. release sets that flag, resets the instance
 * and hands it back to the delegate.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools
{
  public static final Resetter<Object> emptyResetter = new Resetter<Object>()
  {
    @Override
    public void reset(Object object)
    {
    }
  };

  public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory)
  {
    // size must be positive, otherwise the androidx pool throws IllegalArgumentException.
    Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
    Resetter resetter = emptyResetter;
    return new FactoryPool(pool, factory, resetter);
  }

  public static final class FactoryPool<T>
    implements Pools.Pool<T>
  {
    public final Pools.Pool<T> delegate;
    public final FactoryPools.Factory<T> factory;
    public final FactoryPools.Resetter<T> resetter;

    public FactoryPool(Pools.Pool<T> delegate, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter)
    {
      this.delegate = delegate;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Returns an instance to the pool, marking it as released first.
    @Override
    public boolean release(T instance)
    {
      if (instance instanceof FactoryPools.Poolable)
        ((StateVerifier.DefaultStateVerifier)((FactoryPools.Poolable)instance).getVerifier()).isReleased = true;
      this.resetter.reset(instance);
      // The delegate returns false when it already holds size instances, so the instance is
      // dropped yet stays marked released. Releasing one already in the pool throws
      // IllegalStateException.
      return this.delegate.release(instance);
    }

    // Takes an instance from the pool, creating a new one when the pool is empty.
    @Override
    @SuppressWarnings("unchecked")
    public T acquire()
    {
      Object instance = this.delegate.acquire();
      if (instance == null)
      {
        instance = this.factory.create();
        // Creation is logged only when verbose logging is enabled for this tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE))
          Log.v("FactoryPools", "Created new " + instance.getClass());
      }
      if (instance instanceof FactoryPools.Poolable)
        ((StateVerifier.DefaultStateVerifier)((FactoryPools.Poolable)instance).getVerifier()).isReleased = false;
      return (T) instance;
    }
  }

  public static abstract interface Factory<T>
  {
    public abstract T create();
  }

  public static abstract interface Poolable
  {
    public abstract StateVerifier getVerifier();
  }

  public static abstract interface Resetter<T>
  {
    public abstract void reset(T object);
  }
}
