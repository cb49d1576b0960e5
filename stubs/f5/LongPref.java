// Stand-in for a stored long of the measurement state.
package f5;

public class LongPref {
    public long value;

    public void b(long value) {
        this.value = value;
    }
}
