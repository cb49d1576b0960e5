// Stand-in for a stored boolean of the measurement state.
package measurement;

public class BoolPref {
    public boolean value;

    public void set(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }
}
