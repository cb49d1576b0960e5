package session.proto;

/**
 * Accepts the numbers that map to an {@link ApplicationProcessState} constant.
 */
public final class ProcessStateVerifier implements com.google.protobuf.i0_2 {
  public static final ProcessStateVerifier INSTANCE = new ProcessStateVerifier();

  @Override
  public boolean a(int number) {
    return (number != 0
            ? number != 1
                ? number != 2
                    ? number != 3 ? null : ApplicationProcessState.FOREGROUND_BACKGROUND
                    : ApplicationProcessState.BACKGROUND
                : ApplicationProcessState.FOREGROUND
            : ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) != null;
  }
}
