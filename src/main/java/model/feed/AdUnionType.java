/*
 * Lists ad union kinds plus NO_VALUE, each with a lower-case name such as ad_union_feed for
 * AD_UNION_FEED.
 */
package model.feed;

public enum AdUnionType {
    NO_VALUE,
    AD_UNION_EXCITATION,
    AD_UNION_INSERT,
    AD_UNION_FEED,
    AD_UNION_DRAW;

    public String lowerName() {
        return name().toLowerCase();
    }
}
