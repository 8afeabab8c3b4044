/*
 * Base fragment whose view comes from a subclass-built ViewBinding, with a map of LiveData to
 * observers that is emptied and unregistered on destroy.
 */
package com.fenvania.caldetra.platform.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Iterator;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends BaseActivityFragment {
    public T binding;
    public final HashMap<LiveData, Observer> observers = new HashMap<>();

    public abstract ViewBinding createBinding();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onPrepare runs before createBinding, so binding is not yet set for this view when it
        // runs.
        this.onPrepare();
        // Unchecked cast: if createBinding returns another binding type, the failure surfaces only
        // where binding is used as T.
        this.binding = (T) this.createBinding();
        return this.binding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing through the iterator while looping avoids ConcurrentModificationException and
        // leaves the map empty.
        Iterator<LiveData> iterator = this.observers.keySet().iterator();
        while (iterator.hasNext()) {
            LiveData liveData = iterator.next();

            //销毁所有的Observer
            liveData.removeObserver(this.observers.get(liveData));
            iterator.remove();
        }
    }


}
