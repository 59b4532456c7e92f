package com.evdeno.storage;

import java.util.ArrayList;

/**
 * Liste der Benutzer
 */
public final class UserList {
	/**
	 * Raw list that holds only User objects; getUser casts each element back.
	 */
	ArrayList users = new ArrayList();
	
	// Pickt den Index-ten Eintrag aus der Liste
	public final User getUser(int index) {
		return (User) this.users.get(index);
	}
}
