// Stand-in for the sessions component that makes session ids.
package sessions;

public class SessionGenerator {
}
