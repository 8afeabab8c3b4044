/*
 * Holds the current user's info in one LiveData inside an app-scoped ViewModel, and callers read
 * and post values through the exposed mutable holder, which has no value until something sets it.
 */
package com.fenvania.caldetra.datasource.viewmodel.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;

public class CurrentUserInfoModel extends ViewModel implements AppScopeViewModel {
    private final MutableLiveData<CurrentUserInfo>
            currentUserInfoMutableLiveData
            = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData getCurrentUserInfoMutableLiveData() {
        return currentUserInfoMutableLiveData;
    }
}
