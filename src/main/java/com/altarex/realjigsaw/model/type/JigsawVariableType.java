/*
 * Lists the variable kinds and resolves one from its exact constant name. fromName logs unknown
 * names and returns null.
 */
package com.altarex.realjigsaw.model.type;

import com.badlogic.gdx.Gdx;

public enum JigsawVariableType {

	NAME, NATIONALITY, DRINK, EAT, PET, PERSON_VISUAL, CASH,
	WEATHER, HAT, PROFESSION, SPORT, TRANSPORT;
	
	public static JigsawVariableType fromName(String elemName) {
		for (JigsawVariableType elem : values()) {
			if (elem.name().equals(elemName)) {
				return elem;
			}
		}
		// A miss is logged under this class's name before null is returned. Callers still have to
		// handle the null.
		Gdx.app.log(JigsawVariableType.class.getName(), "LogicVariableType - fromName - Name not found!! " + elemName);
		return null;
	}
	
}
