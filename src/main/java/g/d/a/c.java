/*
 * Wraps an AdSize and offers fixed preset sizes as static constants. Equality, hash code and text
 * all delegate to the wrapped AdSize, so two instances of the same size are equal whatever type
 * string built them.
 */
package g.d.a;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class c {
    @RecentlyNonNull
    public static final c b = new c(-1, -2, "mb");
    @RecentlyNonNull
    public static final c c = new c(320, 50, "mb");
    @RecentlyNonNull
    public static final c d = new c(300, 250, "as");
    @RecentlyNonNull
    public static final c e = new c(468, 60, "as");
    @RecentlyNonNull
    public static final c f = new c(728, 90, "as");
    @RecentlyNonNull
    public static final c g = new c(160, 600, "as");
    public final AdSize a;

    /**
     * The type argument is not stored; only width and height reach a.
     */
    public c(int width, int height, String type) {
        this.a = new AdSize(width, height);
    }

    @Override
    public boolean equals(@RecentlyNonNull Object object) {
        if (!(object instanceof c)) {
            return false;
        }
        c other = (c) object;
        // A null argument fails the instanceof check above and yields false before this cast.
        return this.a.equals(other.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.a.toString();
    }

    /**
     * This constructor stores the given AdSize as is instead of building a new one from width and
     * height.
     */
    public c(@RecentlyNonNull AdSize size) {
        this.a = size;
    }
}
