/*
 * Application-scoped ViewModel exposing two public LiveData fields that screens share directly: a
 * top bar tint colour as an Integer and a list of QuestionEchoIdeaVO items. Both start with no
 * value.
 */
package com.fenvania.caldetra.datasource.viewmodel.question;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;

import java.util.List;

public class QuestionViewModel extends ViewModel implements AppScopeViewModel {

    public MutableLiveData<Integer> topBarTintColor = new MutableLiveData<>();

    public MutableLiveData<List<QuestionEchoIdeaVO>> listEchoMutableLiveData = new MutableLiveData<>();

}
