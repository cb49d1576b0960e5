// Stand-in for the in-app message display's current state: the message q and its display callbacks r.
package z8;

public class ShownMessage {
    public InAppMessage q;
    public Object r;
}
