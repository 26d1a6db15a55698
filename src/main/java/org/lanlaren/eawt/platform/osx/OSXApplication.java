/*
 * Bridges the Apple eawt application events to this library's own listener interface. Each
 * instance registers one delegate with the shared Application when it is built. The delegate
 * forwards about, open-file and quit events to every registered IApplicationListener, wrapping
 * each in a new library event. For about and quit, the cancel state of that event sets the handled
 * flag sent back.
 */
package org.lanlaren.eawt.platform.osx;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationEvent;
import com.apple.eawt.ApplicationListener;

import java.util.ArrayList;
import java.util.Collection;

import org.lanlaren.eawt.IApplication;
import org.lanlaren.eawt.IApplicationListener;

public class OSXApplication implements IApplication {

	private static class ListenerDelegate implements ApplicationListener {
		/**
		 * Kept in insertion order and allows duplicates; remove drops only the first matching
		 * entry.
		 */
		private Collection<IApplicationListener> listeners = new ArrayList<IApplicationListener>();
		
		public void addListener(IApplicationListener listener) {
			listeners.add(listener);
		}
		
		public void removeListener(IApplicationListener listener) {
			listeners.remove(listener);
		}
		
		@Override
		public void handleAbout(ApplicationEvent applicationEvent) {
			// One event object is shared by all listeners, so a cancel by any of them persists to
			// the end.
			org.lanlaren.eawt.ApplicationEvent event = new org.lanlaren.eawt.ApplicationEvent(applicationEvent.getSource());
			for (IApplicationListener listener : listeners) {
				listener.handleAbout(event);
			}
			// Marks the native event handled only when some listener canceled the shared event.
			applicationEvent.setHandled(event.isCanceled());
		}

		/**
		 * Events with empty handlers reach no listener.
		 */
		@Override
		public void handleOpenApplication(ApplicationEvent applicationEvent) {
		}

		@Override
		public void handleOpenFile(ApplicationEvent applicationEvent) {
			org.lanlaren.eawt.ApplicationEvent event = new org.lanlaren.eawt.ApplicationEvent(applicationEvent.getSource());
			// Listeners read the file path from the "filename" property.
			event.setProperty("filename", applicationEvent.getFilename());
			for (IApplicationListener listener : listeners) {
				listener.handleOpenFile(event);
			}
		}

		@Override
		public void handlePreferences(ApplicationEvent applicationEvent) {
		}

		@Override
		public void handlePrintFile(ApplicationEvent applicationEvent) {
		}

		@Override
		public void handleQuit(ApplicationEvent applicationEvent) {
			org.lanlaren.eawt.ApplicationEvent event = new org.lanlaren.eawt.ApplicationEvent(applicationEvent.getSource());
			for (IApplicationListener listener : listeners) {
				listener.handleQuit(event);
			}
			// the application may only quit if no listener canceled the event
			applicationEvent.setHandled(!event.isCanceled());
		}

		@Override
		public void handleReOpenApplication(ApplicationEvent applicationEvent) {
		}
	}
	
	private ListenerDelegate delegate = new ListenerDelegate();

	public OSXApplication() {
		// Every construction adds another delegate to the shared Application, and nothing here
		// removes it.
		Application.getApplication().addApplicationListener(delegate);
	}
	
	@Override
	public void addApplicationListener(IApplicationListener listener) {
		delegate.addListener(listener);
	}

	@Override
	public void removeApplicationListener(IApplicationListener listener) {
		delegate.removeListener(listener);
	}

}
