/*
 * Receives about, open-file and quit events, each as an ApplicationEvent.
 */
package org.lanlaren.eawt;

public interface IApplicationListener {

	void handleAbout(ApplicationEvent event);

	void handleOpenFile(ApplicationEvent event);

	void handleQuit(ApplicationEvent event);

}
