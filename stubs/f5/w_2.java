// Stand-in for measurement feature flags: j0 marks "_aib" on session starts, m0 sends "_ssr", s0 resets the session
// tracker on refresh. All on by default.
package f5;

public class w_2 {
    public static final w_2 j0 = new w_2();
    public static final w_2 m0 = new w_2();
    public static final w_2 s0 = new w_2();

    public boolean value = true;
}
