/*
 * A row of tblCurrentUser as loaded by loadUsers; saveUser writes every field except userId, which
 * selects the row.
 */
package com.evdeno.storage;

import java.io.Serializable;

public final class User implements Serializable {
	public long userId;
	public String name;
	public int iconId;
	public long score;
	public int level;
	public int renewId;
	public String content;
	public int heart;
	public int hint;
}
