/*
 * Value key made of up to three classes, for use in hash-based maps. Equality and hashing cover
 * all three classes, with only the third allowed to be null.
 */
package app.util;

import java.util.Objects;

public class MultiClassKey
{
  public Class<?> first;
  public Class<?> second;
  public Class<?> third;

  public MultiClassKey()
  {
  }

  public MultiClassKey(Class<?> first, Class<?> second, Class<?> third)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // Requires the exact same class, so subclass instances are never equal to this one.
    if (other != null && MultiClassKey.class == other.getClass())
    {
      MultiClassKey otherKey = (MultiClassKey)other;
      // first and second must be non-null; a key built with the empty constructor throws
      // NullPointerException here and in hashCode.
      if (!this.first.equals(otherKey.first))
        return false;
      if (!this.second.equals(otherKey.second))
        return false;
      if (!Objects.equals(this.third, otherKey.third))
        return false;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Computes 31*(31*h1 + h2) + h3. For example, h1=1, h2=2 and h3=3 give i=31, j=31*33=1023 and
    // a result of 1026. A null third adds 0.
    int i = 31 * this.first.hashCode();
    int j = 31 * (i + this.second.hashCode());
    int k = this.third != null ? this.third.hashCode() : 0;
    return j + k;
  }

  @Override
  public String toString()
  {
    // Prints only first and second; third does not appear.
    return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
  }
}
