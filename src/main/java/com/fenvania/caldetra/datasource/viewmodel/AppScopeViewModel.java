package com.fenvania.caldetra.datasource.viewmodel;

/**
 * 支持在Application范围内共享的ViewModel
 */
public interface AppScopeViewModel {
}
