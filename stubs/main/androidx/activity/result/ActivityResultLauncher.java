// Compile-only stand-in for androidx.activity.result.ActivityResultLauncher: pictureselector's forResult
// overloads name it, and activity >= 1.2 (which has it) can't be built with Debian's aapt. Nothing calls it.
package androidx.activity.result;

/**
 * Unlike androidx, this declares no launch or unregister.
 */
public abstract class ActivityResultLauncher<I> {
}
