/*
 * An empty marker interface, typed by flag value, that BaseLocalSet implements.
 */
package com.fenvania.caldetra.datasource.localset;

public interface LocalSetHandle<T> {

}
