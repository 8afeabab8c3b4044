/*
 * Holds what a refresh placeholder screen shows: a drawable cover, a message, and an optional
 * button label with its click handler. The static factories fill these fields, and Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.fenvania.caldetra.datasource.model.refresh;

import android.view.View;

import com.fenvania.caldetra.R;

import lombok.Data;

@Data
public class RefreshState {

    /**
     * Drawable resource id; it stays 0 only when the object is built directly rather than through
     * a factory.
     */
    private int cover;
    private String errorMsg;
    private String btnText;
    private View.OnClickListener btnClickListener;

    public static RefreshState empty(String errorMsg) {
        RefreshState refreshState = new RefreshState();
        refreshState.setCover(R.drawable.ic_mascot_state_empty);
        refreshState.setErrorMsg(errorMsg);
        return refreshState;
    }

    /**
     * Leaves btnText and btnClickListener null, so this state carries no button data.
     */
    public static RefreshState error(String errorMsg) {
        RefreshState refreshState = new RefreshState();
        refreshState.setCover(R.drawable.ic_mascot_state_error);
        refreshState.setErrorMsg(errorMsg);
        return refreshState;
    }

    public static RefreshState error(String errorMsg, String btnText,
                                     View.OnClickListener clickListener) {
        RefreshState refreshState = new RefreshState();
        refreshState.setCover(R.drawable.ic_mascot_state_error);
        refreshState.setErrorMsg(errorMsg);
        refreshState.setBtnText(btnText);
        refreshState.setBtnClickListener(clickListener);
        return refreshState;
    }

}
