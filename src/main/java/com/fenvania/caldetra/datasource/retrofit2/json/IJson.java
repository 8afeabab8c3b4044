/*
 * Empty marker interface that declares no methods.
 */
package com.fenvania.caldetra.datasource.retrofit2.json;

public interface IJson {
}
