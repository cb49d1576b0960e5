// Stand-in for an auth callback argument type; no member of it is used.
package f4;

public class StatusListener {
}
