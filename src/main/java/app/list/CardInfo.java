/*
 * Value object for one user card row, holding texts, a cover string, two int settings and a click
 * listener. equals, hashCode and toString are built over the same seven fields, so equal cards
 * always hash alike.
 */
package app.list;

import android.view.View;

public final class CardInfo {
    public View.OnClickListener clickListener;
    public String cover;
    public String detail;
    public String time;
    public String title;
    public int right;
    public int viewCover;

    /**
     * Compares the fields in a fixed order: the two ints first, then title, detail, time and cover
     * with null-safe equals, and the click listener last. Two null listeners match; otherwise the
     * listener's own equals decides, which is identity unless its class overrides it.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardInfo)) {
            return false;
        }
        CardInfo cardInfo = (CardInfo) o;
        int widthCover = this.viewCover;
        int widthSpace = cardInfo.viewCover;
        if (widthCover != widthSpace) {
            return false;
        }
        int i3 = this.right;
        int i4 = cardInfo.right;
        if (i3 != i4) {
            return false;
        }
        String string = this.title;
        String string1 = cardInfo.title;
        if (string == null ? string1 != null : !string.equals(string1)) {
            return false;
        }
        String string2 = this.detail;
        String string3 = cardInfo.detail;
        if (string2 == null ? string3 != null : !string2.equals(string3)) {
            return false;
        }
        String string4 = this.time;
        String string5 = cardInfo.time;
        if (string4 == null ? string5 != null : !string4.equals(string5)) {
            return false;
        }
        String cover = this.cover;
        String coverUrl = cardInfo.cover;
        if (cover == null ? coverUrl != null : !cover.equals(coverUrl)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        View.OnClickListener listener = cardInfo.clickListener;
        if (onClickListener != null) {
            if (!onClickListener.equals(listener)) {
                return false;
            }
            return true;
        } else if (listener == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts as (viewCover + 59) * 59 + right and is scaled by 3481, which is 59
        // squared, before title is added. Each later field multiplies by 59 and adds its hash, or
        // 43 for null. With all fields zero or null: 59 * 59 = 3481, times 3481 gives 12117361,
        // plus 43 for the null title gives 12117404. Larger values wrap on int overflow.
        int result = ((this.viewCover + 59) * 59) + this.right;
        String string = this.title;
        int i = result * 3481;
        int hashCode = (string == null ? 43 : string.hashCode()) + i;
        String string1 = this.detail;
        int hashCode2 = (hashCode * 59) + (string1 == null ? 43 : string1.hashCode());
        String string2 = this.time;
        int hashCode3 = (hashCode2 * 59) + (string2 == null ? 43 : string2.hashCode());
        String string3 = this.cover;
        int hashCode4 = (hashCode3 * 59) + (string3 == null ? 43 : string3.hashCode());
        View.OnClickListener onClickListener = this.clickListener;
        return (hashCode4 * 59) + (onClickListener != null ? onClickListener.hashCode() : 43);
    }

    @Override // java.lang.Object
    public final String toString() {
        // btnTintColor is printed as a fixed 0; the class has no such field.
        return "UserCardInfoAdapter.CardInfo(title=" + this.title + ", detail=" + this.detail + ", time=" + this.time + ", cover=" + this.cover + ", viewCover=" + this.viewCover + ", right=" + this.right + ", btnTintColor=0, clickListener=" + this.clickListener + ")";
    }
}
