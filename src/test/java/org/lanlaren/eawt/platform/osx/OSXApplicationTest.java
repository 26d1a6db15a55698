/*
 * Checks that creating an OSXApplication hooks a listener into the shared macOS Application. Each
 * test then calls that listener directly to see how quit, about and open-file events reach the
 * added listeners.
 */
package org.lanlaren.eawt.platform.osx;

import static org.junit.Assert.*;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationEvent;
import com.apple.eawt.ApplicationListener;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lanlaren.eawt.IApplication;
import org.lanlaren.eawt.IApplicationListener;

public class OSXApplicationTest {

	private static class Listener implements IApplicationListener {
		private boolean cancel;
		private int calls;
		private Object filename;

		@Override
		public void handleAbout(org.lanlaren.eawt.ApplicationEvent event) {
			handleQuit(event);
		}

		@Override
		public void handleOpenFile(org.lanlaren.eawt.ApplicationEvent event) {
			filename = event.getProperty("filename");
		}

		@Override
		public void handleQuit(org.lanlaren.eawt.ApplicationEvent event) {
			calls++;
			if (cancel) {
				event.setCanceled(true);
			}
		}
	}

	private IApplication application;

	private ApplicationListener macOS;

	private Listener canceling = new Listener();

	private Listener allowing = new Listener();

	@Before
	public void registersWithSharedApplication() {
		// The shared Application keeps listeners from earlier tests, so the new listener is taken
		// at the old list size, where the constructor is expected to append it.
		List<ApplicationListener> registered = Application.getApplication().listeners;
		int before = registered.size();
		application = new OSXApplication();
		macOS = registered.get(before);
		canceling.cancel = true;
	}

	@Test
	public void quitCallsEveryListenerAndIsHandledOnlyIfNoneCanceled() {
		application.addApplicationListener(canceling);
		application.addApplicationListener(allowing);
		ApplicationEvent event = new ApplicationEvent(null);
		macOS.handleQuit(event);
		// The canceling listener ran first, yet the allowing one still got one call, so every
		// listener runs and any cancel leaves quit unhandled.
		assertFalse(event.isHandled());
		assertEquals(1, allowing.calls);
		application.removeApplicationListener(canceling);
		macOS.handleQuit(event);
		assertTrue(event.isHandled());
	}

	@Test
	public void aboutIsHandledWhenListenerCancels() {
		application.addApplicationListener(canceling);
		ApplicationEvent event = new ApplicationEvent(null);
		macOS.handleAbout(event);
		// Here a cancel marks about as handled, because the listener's about goes through
		// handleQuit; the false asserted below on the same event requires the flag to be reset on
		// each dispatch.
		assertTrue(event.isHandled());
		application.removeApplicationListener(canceling);
		macOS.handleAbout(event);
		assertFalse(event.isHandled());
	}

	@Test
	public void openFileGivesListenerTheFilename() {
		application.addApplicationListener(allowing);
		macOS.handleOpenFile(new ApplicationEvent("notes.txt"));
		// The event's filename arrives as the "filename" property.
		assertEquals("notes.txt", allowing.filename);
	}

}
