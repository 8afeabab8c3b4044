/*
 * Implements the ViewBinding interface with a single getRoot method, which returns null.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class XuiAdapterDefaultFlowTagItemBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
