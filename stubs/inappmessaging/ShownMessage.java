// Stand-in for the in-app message display's current state: the message and its display callbacks.
package inappmessaging;

public class ShownMessage {
    public InAppMessage message;
    public Object callbacks;
}
