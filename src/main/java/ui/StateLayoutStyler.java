package ui;

import com.drake.statelayout.StateLayout;
import com.fenvania.caldetra.R;

/**
 * Gives a list's state layout the app's loading, empty and error views.
 */
public final class StateLayoutStyler {
    private StateLayoutStyler() {
    }

    public static void setup(StateLayout stateLayout) {
        stateLayout.setLoadingLayout(R.layout.view_state_loading);
        stateLayout.setEmptyLayout(R.layout.view_state_empty);
        stateLayout.setErrorLayout(R.layout.view_state_error);
    }
}
