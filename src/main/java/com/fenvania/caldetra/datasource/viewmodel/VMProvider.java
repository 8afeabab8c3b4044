/*
 * Holds one application-wide ViewModelProvider, built over its own ViewModelStore with the
 * AndroidViewModelFactory, so each class marked AppScopeViewModel is created once and then shared.
 * initViewModelProvider must run before getAppViewModel; until then the static provider is null.
 * The getInstance singleton keeps no state of its own.
 */
package com.fenvania.caldetra.datasource.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenvania.caldetra.CaldetraApplication;

public class VMProvider {

    private static VMProvider vmProvider;

    private static ViewModelProvider viewModelProvider;

    public static VMProvider getInstance() {
        if (vmProvider == null) {
            vmProvider = new VMProvider();
        }

        return vmProvider;
    }

    public static <T extends ViewModel> T getAppViewModel(Class<T> modelClass) {
        // Only types that implement the AppScopeViewModel marker are accepted; any other class
        // throws IllegalArgumentException before the provider is used.
        if (!AppScopeViewModel.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException("the model class should be subclass of AppScopeViewModel");
        }

        return viewModelProvider.get(modelClass);
    }

    public static void initViewModelProvider(CaldetraApplication app) {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app);

        viewModelProvider = new ViewModelProvider(new ViewModelStore(), factory);
    }
}
