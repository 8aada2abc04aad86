package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * 创建带有工厂和重置器的对象缓存池的工具类。
 */
public final class FactoryPools {

   /**
    * <h2>{@link Factory} 是一个只含有 {@link Factory#create()} 函数的接口，
    * 用来创建 {@link FactoryPool} 中存放的对象。</h2>
    */
   public interface Factory<T> {

      /**
       * 创建一个存在缓存池里面的对象 {@code T}
       *
       * @see FactoryPools#factoryPool(int, Factory)
       */
      T create();
   }

   /**
    * <h2>{@link Resetter} 是一个只含有 {@link Resetter#reset(Object)} 函数的接口，
    * 用来重置 {@link FactoryPool} 中存放的对象。</h2>
    */
   public interface Resetter<T> {

      /**
       * 重置 存在缓存池里面的对象 {@code T}
       */
      void reset(@NonNull T object);
   }

   /**
    * <h2>{@link Poolable} 是可以记录自己是否在 {@link FactoryPool} 中的对象。</h2>
    * <p>
    * 调用 {@link #getPoolState()} 获取状态实例。
    * </p>
    */
   public interface Poolable {

      /**
       * 获取缓存池中的状态
       */
      @NonNull
      PoolStateHolder.PoolState getPoolState();
   }

   // ********** 具体 缓存池 的实现 **********

   /**
    * <h2>缓存池的类：取出时优先复用池中的对象，池为空时用 {@link Factory} 创建新对象，
    * 放回时先用 {@link Resetter} 重置。</h2>
    * <p>
    * 如果对象实现了 {@link Poolable}，会同时更新它的池状态。
    *
    * @param <T> 泛化创建缓存池对象的类型。
    */
   public static final class FactoryPool<T> implements Pools.Pool<T> {

      /**
       * Backing pool that holds released instances; acquire and release delegate to it.
       */
      public final Pools.Pool<T>  pool;
      public final Factory<T>     factory;
      public final Resetter<T>    resetter;

      public FactoryPool(@NonNull Pools.SynchronizedPool<T> synchronizedPool,
                         @NonNull Factory<T> rectFactoryInstance,
                         @NonNull Resetter<T> resetterInstance) {
         pool = synchronizedPool;
         factory = rectFactoryInstance;
         resetter = resetterInstance;
      }

      // ** public API **

      /**
       * Resets {@code instance} and returns it to the pool.
       *
       * @param instance    The element that is no longer needed.
       */
      @Override
      public final boolean release(@NonNull T instance) {
         // The flag is set before reset so a Poolable already reads as pooled while its resetter
         // runs.
         if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().inPool = true;
         }

         resetter.reset(instance);

         // Returns false when the backing pool is full; the instance has still been reset and
         // marked as pooled.
         return pool.release(instance);
      }

      /**
       * @return An element taken from the pool, or a newly created one if the pool is empty.
       */
      @Override
      public final T acquire() {
         // A null from the backing pool means it holds nothing, so a fresh instance comes from the
         // factory.
         T instance = pool.acquire();

         if (instance == null) {
            instance = factory.create();

            // Logging only at VERBOSE keeps the string concatenation off the normal path.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
               Log.v(TAG, "Created new " + instance.getClass());
            }
         }

         // Applies to both reused and newly created instances, so every acquired Poolable reads as
         // not pooled.
         if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().inPool = false;
         }

         return instance;
      }
   }

   // ********** Utils 方法 **********

   @NonNull
   private static <T> Resetter<T> emptyResetter() {
      //noinspection unchecked
      return (Resetter<T>) noOpResetter;
   }

   // ********** 空状态下的实现 **********

   public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
      // Shared by every pool type through the unchecked cast in emptyResetter, which holds because
      // reset touches nothing.
      @Override
      public final void reset(@NonNull Object object) {
         // 不做任何事情
      }
   };

   /**
    * <h2>创建一个线程安全的缓存池，放回时不重置对象。</h2>
    * <p>
    * <code>FactoryPools.A a = new A();</code>
    * 
    * <pre>
    * FactoryPools.FactoryPool&lt;A&gt; aPool = FactoryPools.factoryPool(20, () -&gt; new A());
    * A a = aPool.acquire();
    * aPool.release(a);
    * </pre>
    *
    * @param maxPoolSize           缓存池的最大值。
    * @param rectFactoryInstance   创建缓存池的 {@link Factory}。
    * @param <R>                   泛化创建缓存池对象的类型
    * @return                      返回一个缓存池，用来创建或存放 {@code R} 类型的对象。
    */
   @NonNull
   public static <R> FactoryPool<R> factoryPool(int maxPoolSize, @NonNull Factory<R> rectFactoryInstance) {
      // The synchronized pool makes acquire and release callable from several threads; maxPoolSize
      // caps how many released objects are kept.
      return new FactoryPool<>(
            new Pools.SynchronizedPool<>(maxPoolSize),
            rectFactoryInstance,
            emptyResetter()
      );
   }

   private static final String TAG = "FactoryPools";

}
