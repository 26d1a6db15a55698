// Stand-in for macOS on the test classpath: tests deliver events to these listeners.
package com.apple.eawt;

import java.util.ArrayList;
import java.util.List;

public class Application {

	private static Application application = new Application();

	/**
	 * Apple's class exposes no such list.
	 */
	public final List<ApplicationListener> listeners = new ArrayList<ApplicationListener>();

	public static Application getApplication() {
		return application;
	}

	public void addApplicationListener(ApplicationListener listener) {
		listeners.add(listener);
	}

}
