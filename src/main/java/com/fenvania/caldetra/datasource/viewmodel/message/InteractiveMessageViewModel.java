/*
 * Application-scoped holder for the latest InteractiveMessage, which observers read through the
 * returned MutableLiveData. postInteractiveMessage wraps its three arguments in a new
 * InteractiveMessage, so each call replaces the whole value.
 */
package com.fenvania.caldetra.datasource.viewmodel.message;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;

/**
 * 交互消息 ViewModel
 */
public class InteractiveMessageViewModel extends ViewModel implements AppScopeViewModel {
    private final MutableLiveData<InteractiveMessage> interactiveMessage = new MutableLiveData<>();

    public final MutableLiveData getInteractiveMessage() {
        return interactiveMessage;
    }

    public final void postInteractiveMessage(int readMessageNum, int allMessageNum, String toUserId) {
        // LiveData allows setValue only on the main thread, so calls from any other thread use
        // postValue, which delivers the value later on the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // 在主线程中
            interactiveMessage.setValue(new InteractiveMessage(readMessageNum, allMessageNum, toUserId));
        } else {
            // 在后台线程中
            interactiveMessage.postValue(new InteractiveMessage(readMessageNum, allMessageNum, toUserId));
        }
    }
}
