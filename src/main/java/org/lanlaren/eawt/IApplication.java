/*
 * Lets callers register and unregister listeners for application events.
 */
package org.lanlaren.eawt;

public interface IApplication {

	void addApplicationListener(IApplicationListener listener);

	void removeApplicationListener(IApplicationListener listener);

}
