/*
 * Pooled objects use this to check they are still in use. FactoryPool clears isReleased on acquire
 * and sets it on release, and throwIfRecycled throws while the flag is set.
 */
package app.util.pool;

public abstract class StateVerifier
{
  /**
   * Private constructor, so only nested subclasses such as DefaultStateVerifier can extend it.
   */
  private StateVerifier()
  {
  }

  public abstract void throwIfRecycled();

  public static class DefaultStateVerifier extends StateVerifier
  {
    /**
     * volatile, so a release on one thread is seen by checks on other threads.
     */
    public volatile boolean isReleased;

    @Override
    public void throwIfRecycled()
    {
      if (this.isReleased)
        throw new IllegalStateException("Already released");
    }
  }
}
