/*
 * Card kinds a feed item can take: video cell or head, live cell or card, or NO_VALUE.
 */
package model.feed;

public enum CardType {
    NO_VALUE,
    VIDEO_CELL, VIDEO_HEAD,
    LIVE_CELL, LIVE_CARD
}
