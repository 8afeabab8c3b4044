/*
 * Plain data holder for one feed entry, with public mutable fields and no logic.
 */
package model.feed;

/**
 * 信息流视频数据源
 */
public final class FeedItem {
    public String title;
    public String cover;

    public CardType cardType;
    public long expireTime;
    public AdUnionType adType;

    public int count;
    public long createTime;
}
