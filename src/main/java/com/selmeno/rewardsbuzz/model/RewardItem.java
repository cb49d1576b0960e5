package com.selmeno.rewardsbuzz.model;

/**
 * One page of the main screen's promo pager, read from the database's amazon node.
 */
public final class RewardItem {

    String name;
    String image;

    public RewardItem() {
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
