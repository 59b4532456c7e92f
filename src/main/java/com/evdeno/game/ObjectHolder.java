/*
 * Mutable box for one Object reference that starts as null; getValue returns whatever setValue
 * last stored.
 */
package com.evdeno.game;

/**
 * Haelt ein generisches Objekt
 */
public final class ObjectHolder {
	private Object value;
	
	public ObjectHolder() {
		this.value = null;
	}
	
	public final Object getValue() {
		return this.value;
	}
	
	public final void setValue(Object value) {
		this.value = value;
	}
}
