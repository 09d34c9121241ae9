// Stand-in for androidx.annotation.RecentlyNonNull, which Google Mobile Ads carries and no served
// androidx.annotation release holds: marks a value that is never null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull
{
}
