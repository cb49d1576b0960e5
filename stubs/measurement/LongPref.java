// Stand-in for a stored long of the measurement state.
package measurement;

public class LongPref {
    public long value;

    public void set(long value) {
        this.value = value;
    }
}
