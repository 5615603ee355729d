// Stand-in for the media library's audio attributes compat class.
package androidx.media;

/** Audio attributes compat; b is its compat flag. */
public class AudioAttributesCompat {
    public static int b;
}
