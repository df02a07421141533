/*
 * Pairs each server command with its command name string, held in the final commandName field.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawServerCommandType {

	MATCH_LOADED("CmdJigsawMatchLoadState"),
	MATCH_FINISHED("CmdJigsawMatchFinished");
	
	public final String commandName;
	
	JigsawServerCommandType(String cmdName) {
		this.commandName = cmdName;
	}
	
}
