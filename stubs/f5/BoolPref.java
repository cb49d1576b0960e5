// Stand-in for a stored boolean of the measurement state.
package f5;

public class BoolPref {
    public boolean value;

    public void a(boolean value) {
        this.value = value;
    }

    public boolean b() {
        return value;
    }
}
