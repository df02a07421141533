/*
 * Callback pair through which a toggle reads and stores its boolean value.
 */
package com.altarex.realjigsaw.screen.toggle;

public interface JigsawHudToggleHelper {

	boolean getToggleValueFromPrefs();
	void setToggleValueOnPrefs(final boolean setToThis);

}
