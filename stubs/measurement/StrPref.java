// Stand-in for a stored string of the measurement state.
package measurement;

public class StrPref {
    public String value;

    public String get() {
        return value;
    }
}
