/*
 * Tells protobuf which numbers are valid ApplicationProcessState values: 0 to 3.
 */
package session.proto;

import com.google.protobuf.Internal;

/**
 * Accepts the numbers that map to an {@link ApplicationProcessState} constant.
 */
public final class ProcessStateVerifier implements Internal.EnumVerifier {
  public static final ProcessStateVerifier INSTANCE = new ProcessStateVerifier();

  @Override
  public boolean isInRange(int number) {
    // Nested conditionals map a number to its constant or null; 3 yields FOREGROUND_BACKGROUND and
    // true, 4 yields null and false.
    return (number != 0
            ? number != 1
                ? number != 2
                    ? number != 3 ? null : ApplicationProcessState.FOREGROUND_BACKGROUND
                    : ApplicationProcessState.BACKGROUND
                : ApplicationProcessState.FOREGROUND
            : ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) != null;
  }
}
