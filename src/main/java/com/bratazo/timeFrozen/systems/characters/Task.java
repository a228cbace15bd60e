/*
 * Base for behaviour-tree steps; each keeps the system it acts on and does its work in execute.
 */
package com.bratazo.timeFrozen.systems.characters;

public abstract class Task<T> {
	protected T source;
	
	public Task(T source){
		this.source=source;
	}
	
	public abstract void execute();
}
