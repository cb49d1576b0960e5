// Stand-in for the default time source a service hub starts with.
package support;

public class DefaultTicker implements events.Ticker {
    public final int kind;

    public DefaultTicker(int kind) {
        this.kind = kind;
    }
}
