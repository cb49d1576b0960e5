// Stand-in for an in-app message: its campaign metadata.
package inappmessaging;

public class InAppMessage {
    public final CampaignMetadata campaignMetadata;

    public InAppMessage(CampaignMetadata metadata) {
        this.campaignMetadata = metadata;
    }
}
