// Stand-in for macOS on the test classpath.
package com.apple.eawt;

import java.util.EventObject;

public class ApplicationEvent extends EventObject {

	private String filename;

	private boolean handled;

	public ApplicationEvent(String filename) {
		super(Application.getApplication());
		this.filename = filename;
	}

	public String getFilename() {
		return filename;
	}

	public boolean isHandled() {
		return handled;
	}

	public void setHandled(boolean handled) {
		this.handled = handled;
	}

}
