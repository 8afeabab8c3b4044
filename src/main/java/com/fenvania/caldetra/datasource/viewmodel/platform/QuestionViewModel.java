/*
 * ViewModel that owns a private list of TabItem entries, created empty along with the model.
 */
package com.fenvania.caldetra.datasource.viewmodel.platform;

import tab.TabItem;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class QuestionViewModel extends ViewModel {
    private final ArrayList<TabItem> mTabEntities = new ArrayList<>();
}
