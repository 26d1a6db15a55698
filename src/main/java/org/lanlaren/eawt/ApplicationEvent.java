/*
 * Platform-neutral event passed to IApplicationListener methods: named values in a map, plus a
 * cancel flag that a listener can set.
 */
package org.lanlaren.eawt;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

public class ApplicationEvent extends EventObject {

	/**
	 * A repeated name replaces its value, and an unknown name reads back as null.
	 */
	private Map<String, Object> properties = new HashMap<String, Object>();

	private boolean canceled;

	public ApplicationEvent(Object source) {
		super(source);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

}
