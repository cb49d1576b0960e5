// Stand-in for an in-app message: its campaign metadata b.
package z8;

public class InAppMessage {
    public final CampaignMetadata b;

    public InAppMessage(CampaignMetadata metadata) {
        this.b = metadata;
    }
}
