/*
 * Immutable pair of icon resource id and text consumed by VipPrivilegeDelegate. Lombok's @Data
 * generates its constructor and getters, and equality also compares BaseVO's fields.
 */
package app.adapter3;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * VipPrivilegeDelegate item
 */
@EqualsAndHashCode(callSuper = true)
@Data
public final class VipPrivilegeItem extends BaseVO {
    private final int icon;
    private final String text;

    @Override
    public String toString() {
        return "VipPrivilegeAdapter.Item(icon=" + icon + ", text=" + text + ")";
    }
}
