// Stand-in for the message bar's dismiss dispatcher: records the dismiss event it was given.
package e6;

public class j_2 {
    public int event = -1;

    public void a(int event) {
        this.event = event;
    }
}
