// Stand-in for a per-API-level helper implementation that ActionHandler's kind-10 constructor picks.
package versioned;

public class Api30Impl {
}
