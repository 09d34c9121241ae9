/*
 * Pool factory that returns a new empty ArrayList on every call.
 */
package app.util.pool;

import java.util.ArrayList;

public class ListFactory
  implements FactoryPools.Factory
{
  @Override
  public Object create()
  {
    return new ArrayList<>();
  }
}
