// Stand-in for play-services-basement's Preconditions under an invented name: hands on to the real class.
package wa;

import com.google.android.gms.common.internal.Preconditions;

public final class InputValidator {
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
