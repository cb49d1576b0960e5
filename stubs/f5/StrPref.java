// Stand-in for a stored string of the measurement state.
package f5;

public class StrPref {
    public String value;

    public String k() {
        return value;
    }
}
