/*
 * Value holder for an order row: a raw list of tab entries plus two title strings. All three
 * fields are public and mutable, and equals, hashCode and toString each read all three. The item
 * can therefore change its hash while it is stored in a hash-based collection.
 */
package app.adapter2;

import session.UserSession;

import java.util.ArrayList;

public final class OrderItem {
    /**
     * Compared with ArrayList.equals, so the elements and their order must both match for two
     * items to be equal.
     */
    public ArrayList tabEntityArrayList;
    public String titleBody;
    public String titleDetail;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderItem)) {
            return false;
        }
        OrderItem other = (OrderItem) obj;
        other.getClass();
        ArrayList this$tabEntityArrayList = this.tabEntityArrayList;
        ArrayList other$tabEntityArrayList = other.tabEntityArrayList;
        // Each field is compared null-safely. Two nulls match, and a null never matches a non-null
        // value.
        if (this$tabEntityArrayList == null ? other$tabEntityArrayList != null : !this$tabEntityArrayList.equals(other$tabEntityArrayList)) {
            return false;
        }
        String this$titleBody = this.titleBody;
        String other$titleBody = other.titleBody;
        if (this$titleBody == null ? other$titleBody != null : !this$titleBody.equals(other$titleBody)) {
            return false;
        }
        String this$titleDetail = this.titleDetail;
        String other$titleDetail = other.titleDetail;
        if (this$titleDetail == null ? other$titleDetail != null : !this$titleDetail.equals(other$titleDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList tabEntityArrayList2 = this.tabEntityArrayList;
        // Each field adds its hash, or 43 when null, after multiplying the running total by 59.
        // With all three fields null: 59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642.
        int result = 59 + (tabEntityArrayList2 == null ? 43 : tabEntityArrayList2.hashCode());
        String titleBody2 = this.titleBody;
        int result2 = (result * 59) + (titleBody2 == null ? 43 : titleBody2.hashCode());
        String titleDetail2 = this.titleDetail;
        return (result2 * 59) + (titleDetail2 == null ? 43 : titleDetail2.hashCode());
    }

    @Override
    public final String toString() {
        return UserSession.appendAll(new StringBuilder("OrderAdapter.OrderItem(tabEntityArrayList=").append(this.tabEntityArrayList).append(", titleBody=").append(this.titleBody).append(", titleDetail="), this.titleDetail, ")");
    }
}
