// Stand-in for an in-app message's campaign metadata: the campaign name.
package inappmessaging;

public class CampaignMetadata {
    public final String campaignName;

    public CampaignMetadata(String campaignName) {
        this.campaignName = campaignName;
    }
}
