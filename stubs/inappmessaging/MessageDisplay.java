// Stand-in for the in-app message display: shown holds the message on screen and its callbacks.
package inappmessaging;

public class MessageDisplay {
    public final ShownMessage shown = new ShownMessage();
}
