// Stand-in for the in-app message display: o holds the message on screen and its callbacks.
package z8;

public class b_2 {
    public final ShownMessage o = new ShownMessage();
}
