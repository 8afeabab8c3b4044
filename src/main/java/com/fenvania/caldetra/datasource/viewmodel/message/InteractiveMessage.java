/*
 * Value object holding a read-message count, a total-message count and a receiver user id, any of
 * which may be null. All three are set only in the constructor. Only the read count and receiver
 * id have getters. equals, hashCode and toString read all three fields directly, so two messages
 * with the same counts and the same id are equal and hash alike.
 */
package com.fenvania.caldetra.datasource.viewmodel.message;

public class InteractiveMessage {

    /**
     * 读信息数
     */
    private Integer readMessageNum;

    /**
     * 信息总数量
     */
    private Integer allMessageNum;

    /**
     * 接收者用户id
     */
    private String toUserId;

    public InteractiveMessage(Integer readMessageNum, Integer allMessageNum, String toUserId) {
        this.readMessageNum = readMessageNum;
        this.allMessageNum = allMessageNum;
        this.toUserId = toUserId;
    }

    public final Integer getReadMessageNum() {
        return readMessageNum;
    }

    public final String getToUserId() {
        return toUserId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null. There is no canEqual step, and because equals and
        // hashCode are final, a subclass cannot change how they compare.
        if (!(o instanceof InteractiveMessage)) {
            return false;
        }
        InteractiveMessage other = (InteractiveMessage) o;
        Integer readMessageNum = this.readMessageNum;
        Integer otherReadMessageNum = other.readMessageNum;
        if (readMessageNum == null ? otherReadMessageNum != null : !readMessageNum.equals(otherReadMessageNum)) {
            return false;
        }
        Integer allMessageNum = this.allMessageNum;
        Integer otherAllMessageNum = other.allMessageNum;
        if (allMessageNum == null ? otherAllMessageNum != null : !allMessageNum.equals(otherAllMessageNum)) {
            return false;
        }
        String toUserId = this.toUserId;
        String otherToUserId = other.toUserId;
        if (toUserId == null ? otherToUserId != null : !toUserId.equals(otherToUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer readMessageNum = this.readMessageNum;
        // Each field adds its own hash, or 43 when null, after multiplying by 59; with
        // readMessageNum 2, allMessageNum 5 and a null toUserId: 2 + 59 = 61, then 61 * 59 + 5 =
        // 3604, then 3604 * 59 + 43 = 212679.
        int result = (readMessageNum == null ? 43 : readMessageNum.hashCode()) + 59;
        Integer allMessageNum = this.allMessageNum;
        result = result * 59 + (allMessageNum == null ? 43 : allMessageNum.hashCode());
        String toUserId = this.toUserId;
        return result * 59 + (toUserId != null ? toUserId.hashCode() : 43);
    }

    @Override
    public final String toString() {
        return "InteractiveMessage(readMessageNum=" + readMessageNum + ", allMessageNum=" + allMessageNum
                + ", toUserId=" + toUserId + ")";
    }
}
