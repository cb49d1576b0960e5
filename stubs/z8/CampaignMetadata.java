// Stand-in for an in-app message's campaign metadata: the campaign name b.
package z8;

public class CampaignMetadata {
    public final String b;

    public CampaignMetadata(String campaignName) {
        this.b = campaignName;
    }
}
